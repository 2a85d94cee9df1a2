// Stand-in for Google Play services' OnSuccessListener (see Task in this package).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
