package app.screens;

import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import app.apartment.edit.ApartmentEditUiState;
import app.common.Unit;
import app.coroutines.CoroutineUtils;
import app.functions.ComposableFunction0;
import app.functions.ComposeApplier;
import app.graphics.VectorIcon;
import app.model.BookingStatus;
import app.profile.ProfileScreens;
import app.text.StringUtils;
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
public final class AdminUiStateLambda implements ComposeApplier {
    /**
     * Each kind casts getValue() to its own type: InputUiState for kind 0, ApartmentEditUiState
     * for kind 1, BookingStatus for kind 2. A kind paired with the wrong state fails with
     * ClassCastException.
     */
    public final j0_2 uiState;
    public final int kind;

    public AdminUiStateLambda(j0_2 state, int kind) {
        this.kind = kind;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                // shouldRun is false only when the low two bits of changed are exactly 2. For
                // example, 6 gives false and 7 gives true. Every kind uses the same test.
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                u_2 composerImpl = (u_2) composer;
                if (composerImpl.S(changed & 1, shouldRun)) {
                    VectorIcon icon = CoroutineUtils.icon();
                    long tint;
                    // Any input that is not blank gets the accent tint. Blank input gets the muted
                    // tint.
                    if (!StringUtils.isBlank(((InputUiState) this.uiState.getValue()).input)) {
                        // Each branch pairs a0 with its own key and a closing p(false). Keep the
                        // pairs matched if a branch is edited.
                        composerImpl.a0(46165689);
                        tint = ((AppColors) composerImpl.j(LocalAppColors.provider)).accent;
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(46168866);
                        tint = ((AppColors) composerImpl.j(LocalAppColors.provider)).muted;
                        composerImpl.p(false);
                    }

                    AppIcon.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                u_2 composerImpl = (u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppText.Text(((ApartmentEditUiState) this.uiState.getValue()).isEditMode ? "Modifier l'annonce" : "Nouvelle annonce", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                u_2 composerImpl = (u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    // Messages are chosen by ordinal, not by name: 0 gives pending, 1 confirmed, 3
                    // finished, and 2 or any later constant the generic text. Reordering
                    // BookingStatus changes which message shows.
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

                    FormComponents.TitleWithSubtitle("Aucune r\u00e9servation", subtitle, null, composerImpl, 6, 12);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                u_2 composerImpl = (u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    // A new ScreenCallback is made only when P() returns the empty marker; it is
                    // then handed to l0. Whatever P() returns must be a ComposableFunction0 for
                    // the cast below.
                    Object onClick = composerImpl.P();
                    if (onClick == p_2.a_4.getEmpty()) {
                        // Kind 3 uses callback kind 4 with slot 2, and the default uses callback
                        // kind 5 with slot 6.
                        onClick = new ScreenCallback(this.uiState, 4);
                        composerImpl.l0(onClick);
                    }

                    AppButtonKt.AppTextButton((ComposableFunction0) onClick, null, false, null, null, null, ProfileScreens.ComposableSlot2, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                u_2 composerImpl = (u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    Object onClick = composerImpl.P();
                    if (onClick == p_2.a_4.getEmpty()) {
                        onClick = new ScreenCallback(this.uiState, 5);
                        composerImpl.l0(onClick);
                    }

                    AppButtonKt.AppTextButton((ComposableFunction0) onClick, null, false, null, null, null, ProfileScreens.ComposableSlot6, composerImpl, 805306374, 510);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
