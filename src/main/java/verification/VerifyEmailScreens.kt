/**
 * The e-mail-code screen after sign-up: app.auth.ui.AuthScaffold with AdminContentLambda kind 8
 * (title + back button) as top bar and content.ScreenContent's e-mail-code branch (selector 6);
 * [VerifyEmailScreen] leaves through onVerified once the code is accepted.
 */
package verification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.auth.ui.AuthScaffold
import app.ui.form.BackIconLambda
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel
import content.ScreenContent

object VerifyEmailScreens {
    private val titleText: @Composable () -> Unit = { Text("Confirmer mon compte") }

    /** Title of the top bar. */
    @JvmField val verifyEmailTitle: ComposableLambda = composableLambdaInstance(-726_340_515, false, titleText)

    /** Its back arrow (the same icon as the register screen's). */
    @JvmField val verifyEmailBackIcon: ComposableLambda = BackIconLambda

    @JvmStatic
    @Composable
    fun VerifyEmailScreen(onVerified: () -> Unit, onNavigateBack: () -> Unit, viewModel: VerifyEmailViewModel) {
        val state = viewModel.state.collectAsState()
        val verified = state.value.isVerified
        LaunchedEffect(verified) {
            if (verified) onVerified()
        }
        AuthScaffold(8, onNavigateBack, 1_663_021_740, ScreenContent(viewModel, 6, state))
    }
}
