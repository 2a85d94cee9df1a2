/*
 * Renders small Compose pieces from a single MutableState, whose value type must match the kind:
 * SupportAdminChatUiState for kind 0, ApartmentEditUiState for kind 1 and BookingStatus for kind
 * 2. Kinds 3 and above only hand the state to a remembered ScreenCallback. A value of the wrong
 * type makes invoke throw ClassCastException. Kinds 0 to 2 call getValue during composition, so a
 * change to the state re-runs them, and every branch guards its body with the same changed-flags
 * check and skipToGroupEnd fallback.
 */
package app.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.apartment.edit.ApartmentEditUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.model.BookingStatus;
import app.profile.ProfileScreens;
import app.ui.components.AppButtonKt;
import app.ui.components.AppColors;
import app.ui.components.AppIcon;
import app.ui.components.AppText;
import app.ui.components.LocalAppColors;
import app.ui.screens.FormComponents;
import app.ui.screens.ScreenCallback;

/**
 * Composable lambdas (composer, changed flags) that read a state value: kind 0 tints an icon by
 * whether the input is blank, kind 1 shows the listing editor title, kind 2 shows the empty
 * bookings message for a status, kind 3 and all others show a text button with a remembered
 * callback.
 */
public final class AdminUiStateLambda implements Function2<Object, Object, Object> {
    /**
     * Kinds 0 to 2 read this on each invoke. Kinds 3 and up pass it to ScreenCallback only when
     * the remembered value is first created.
     */
    public final MutableState uiState;
    public final int kind;

    public AdminUiStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ImageVector icon = SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
                    long tint;
                    // Blank means empty or whitespace only. An input of "  " gives the muted tint
                    // and "hi" gives the accent tint.
                    if (!StringsKt.isBlank(((SupportAdminChatUiState) this.uiState.getValue()).getInput())) {
                        // Each branch pairs startReplaceGroup with its own key and a closing endReplaceGroup(). Keep the
                        // pairs matched if a branch is edited.
                        composerImpl.startReplaceGroup(46165689);
                        // The colour is read from the LocalAppColors composition local at this
                        // point in the tree, so it follows whichever AppColors an ancestor
                        // provides.
                        tint = ((AppColors) composerImpl.consume(LocalAppColors.provider)).accent;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(46168866);
                        tint = ((AppColors) composerImpl.consume(LocalAppColors.provider)).muted;
                        composerImpl.endReplaceGroup();
                    }

                    AppIcon.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerImpl = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // isEditMode true shows the edit-listing title and false shows the new-listing
                    // title. Both are fixed French literals.
                    AppText.Text(((ApartmentEditUiState) this.uiState.getValue()).isEditMode() ? "Modifier l'annonce" : "Nouvelle annonce", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composerImpl = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Works by ordinal, so reordering the BookingStatus constants changes the
                    // message. Ordinal 0 gives the pending message, 1 confirmed, 3 finished stays,
                    // and 2 or any ordinal above 3 the generic one.
                    int ordinal = ((BookingStatus) this.uiState.getValue()).ordinal();
                    String subtitle;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 3) {
                                subtitle = "Aucune r\u00e9servation.";
                            } else {
                                subtitle = "Aucun s\u00e9jour termin\u00e9.";
                            }
                        } else {
                            subtitle = "Aucune r\u00e9servation confirm\u00e9e.";
                        }
                    } else {
                        subtitle = "Aucune r\u00e9servation en attente.";
                    }

                    // The title is the same for every status; only the subtitle varies.
                    FormComponents.TitleWithSubtitle("Aucune r\u00e9servation", subtitle, null, composerImpl, 6, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composerImpl = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // A new ScreenCallback is made only when rememberedValue() returns the empty marker; it is
                    // then handed to updateRememberedValue. Whatever rememberedValue() returns must be a Function0 for
                    // the cast below.
                    Object onClick = composerImpl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        // Because the callback is remembered, later recompositions keep using the
                        // first instance and its uiState reference instead of building a new one.
                        onClick = new ScreenCallback(this.uiState, 4);
                        composerImpl.updateRememberedValue(onClick);
                    }

                    // Kind 3 and the default branch differ only in the callback's second argument
                    // (4 or 5) and the label, cancel here and no below.
                    AppButtonKt.AppTextButton((Function0) onClick, null, false, null, null, null, ProfileScreens.cancelLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Uses the same remember-once pattern as kind 3. Any kind above 3, or a
                    // negative one, lands here.
                    Object onClick = composerImpl.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new ScreenCallback(this.uiState, 5);
                        composerImpl.updateRememberedValue(onClick);
                    }

                    AppButtonKt.AppTextButton((Function0) onClick, null, false, null, null, null, ProfileScreens.noLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
