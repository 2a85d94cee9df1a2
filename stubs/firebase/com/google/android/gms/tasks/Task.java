// Stand-in for Google Play services' Task, as far as the FirebaseMessaging stand-in needs it: a task
// that is already finished with its result, and calls a success listener at once.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    /** This task never fails, so the listener is never called. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
