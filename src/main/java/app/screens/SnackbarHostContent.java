/*
 * Compose content callback that receives a composer and an int of changed flags. It decides from
 * the flags whether the host must be emitted on this pass. It then either draws a Material3
 * SnackbarHost for the stored host state or skips the group. The host state comes from
 * construction and is reused on every call, so each snackbar shown through that state appears
 * here.
 */
package app.screens;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function2;

/**
 * The admin dashboard's snackbar host: SnackbarHost(hostState). All three selector branches make
 * the identical call, so the selector value does not change what is drawn.
 */
public final class SnackbarHostContent implements Function2 {
    public final int selector;
    public final SnackbarHostState hostState;

    /**
     * The int argument only sets selector. hostState is kept by reference for every later
     * invocation.
     */
    public SnackbarHostContent(SnackbarHostState hostState, int i) {
        this.selector = i;
        this.hostState = hostState;
    }

    @Override // functions.ComposeApplier
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast and unboxing throw NullPointerException on a null second argument and
        // ClassCastException on a non-Integer one.
        int intValue = (Integer) obj2;
        switch (this.selector) {
            case 0: {
                // False only when the low two bits are exactly 2. Flags 2 or 6 give false, while
                // 0, 1, 3 or 7 give true.
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // SnackbarHost runs only when S returns true. Otherwise the composer skips to the end
                // of the group.
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(this.hostState, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // A Function2 must return an Object, so each branch returns the Unit singleton.
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(this.hostState, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(this.hostState, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
