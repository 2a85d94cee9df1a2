/**
 * Label of the "resend the code" text button (RowScope content) on the reset-password (kind 0,
 * ResetPasswordState) and e-mail-code (kind 1, VerifyEmailState) screens: the seconds left while
 * the resend lock runs.
 */
package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.components.AppText
import verification.VerifyEmailState

class AuthButtonContent(
    private val state: State<*>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val cooldown = when (kind) {
                0 -> (state.value as ResetPasswordState).resendCooldownSeconds
                else -> (state.value as VerifyEmailState).cooldown
            }
            val label = if (cooldown > 0) "Renvoyer ($cooldown s)" else "Renvoyer"
            AppText(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
