package app.di;

import android.content.Context;
import android.os.Build;

import C6.E_2;

import Q4.Unit;

import V4.Continuation;

import W4.CoroutineSingletons;

/**
 * Coroutine body that asks for the notification permission when run. It does nothing if the
 * permission is already held or the platform is older.
 */
public final class NotificationPermissionRequest extends X4.i implements g5.n_2 {
    public final Context context;
    public final d.f_2 launcher;

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequest(this.context, this.launcher, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        NotificationPermissionRequest notificationPermissionRequest = (NotificationPermissionRequest) create((E_2) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        // The body never suspends, so invoke runs it to completion and always returns Unit.
        notificationPermissionRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i5.a_2.b0(obj);
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that no grant is
        // needed, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 33) {
            if (T0.a_2.a(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                this.launcher.y0("android.permission.POST_NOTIFICATIONS");
            }
        }
        return Unit.a;
    }

    public NotificationPermissionRequest(Context context, d.f_2 launcher, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.launcher = launcher;
    }
}
