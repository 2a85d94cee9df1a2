/*
 * Coroutine body that asks for the notification permission when the device requires it at runtime
 * and it is not yet granted. create copies context and launcher into a new instance, invoke runs
 * that instance's body at once, and the body has no suspension points, so it finishes in one call.
 */
package app.di;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ActivityResultLauncher launcher;

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequest(this.context, this.launcher, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        NotificationPermissionRequest notificationPermissionRequest = (NotificationPermissionRequest) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notificationPermissionRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                this.launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        return Unit.INSTANCE;
    }

    public NotificationPermissionRequest(Context context, ActivityResultLauncher launcher, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.context = context;
        this.launcher = launcher;
    }
}
