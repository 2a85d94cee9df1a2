package app.screens;

import core.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.components.AppTheme;
import app.ui.components.ScrollState;

import functions.ComposeApplier;

/**
 * Hosts a ScrollState in AppTheme.StateHost. All three selector branches make the identical call,
 * so the selector value does not change what is drawn.
 */
public final class ContentLambda implements ComposeApplier {
    public final int selector;
    public final ScrollState content;

    public ContentLambda(ScrollState scrollState, int i) {
        this.selector = i;
        this.content = scrollState;
    }

    @Override // functions.ComposeApplier
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Auto-unboxing happens here, so a null argument throws NullPointerException.
        int intValue = (Integer) obj2;
        switch (this.selector) {
            case 0: {
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // StateHost runs only when S returns true. Otherwise the composer skips to the end
                // of the group.
                if (composerImpl.S(intValue & 1, shouldExecute)) {
                    AppTheme.StateHost(this.content, null, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, shouldExecute)) {
                    AppTheme.StateHost(this.content, null, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, shouldExecute)) {
                    AppTheme.StateHost(this.content, null, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
