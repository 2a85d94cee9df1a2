/**
 * The forgotten-password and reset-password screens: a Scaffold whose top bar is
 * AdminContentLambda kind 2 / 4 (title + back button) and whose body is content.ScreenContent
 * selector 4 / 5 ([AuthScaffold], also used by the e-mail-code screen). Each screen leaves when
 * its ViewModel says the step is done.
 */
package app.auth.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import app.screens.AdminContentLambda
import app.ui.form.BackIconLambda
import com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel
import content.ScreenContent

object AuthScreens {
    private val forgotPasswordTitleText: @Composable () -> Unit = { Text("Mot de passe oubli\u00e9 ?") }
    private val resetPasswordTitleText: @Composable () -> Unit = { Text("Nouveau mot de passe") }

    /** Title of the forgotten-password top bar. */
    @JvmField val forgotPasswordTitle: ComposableLambda = composableLambdaInstance(-1_604_236_911, false, forgotPasswordTitleText)

    /** Its back arrow (the same icon as the register screen's). */
    @JvmField val forgotPasswordBackIcon: ComposableLambda = BackIconLambda

    /** Title of the reset-password top bar. */
    @JvmField val resetPasswordTitle: ComposableLambda = composableLambdaInstance(1_140_581_838, false, resetPasswordTitleText)

    /** Its back arrow. */
    @JvmField val resetPasswordBackIcon: ComposableLambda = BackIconLambda

    /** E-mail step; once the code went out, [onCodeSent] gets the e-mail for the reset step. */
    @JvmStatic
    @Composable
    fun ForgotPasswordScreen(onNavigateBack: () -> Unit, onCodeSent: (String) -> Unit, viewModel: ForgotPasswordViewModel) {
        val state = viewModel.state.collectAsState()
        val codeSent = state.value.codeSent
        LaunchedEffect(codeSent) {
            if (codeSent) {
                viewModel.consumeCodeSent()
                onCodeSent(state.value.email.trim())
            }
        }
        AuthScaffold(2, onNavigateBack, -1_923_370_318, ScreenContent(viewModel, 4, state))
    }

    /** Code + new password step; [onResetSuccess] once the password was changed. */
    @JvmStatic
    @Composable
    fun ResetPasswordScreen(onResetSuccess: () -> Unit, onNavigateBack: () -> Unit, viewModel: ResetPasswordViewModel) {
        val state = viewModel.state.collectAsState()
        val success = state.value.isSuccess
        LaunchedEffect(success) {
            if (success) onResetSuccess()
        }
        AuthScaffold(4, onNavigateBack, 1_285_447_173, ScreenContent(viewModel, 5, state))
    }
}

/**
 * The auth screens' frame: AdminContentLambda [topBarKind] (title + back button calling
 * [onNavigateBack]) as the top bar, [body] (a content.ScreenContent branch) as the content.
 */
@Composable
internal fun AuthScaffold(topBarKind: Int, onNavigateBack: () -> Unit, key: Int, body: ScreenContent) {
    val topBar = remember(onNavigateBack) { AdminContentLambda(topBarKind, onNavigateBack) }
    val content = rememberComposableLambda(key, true, body)
    Scaffold(
        topBar = { topBar.invoke(currentComposer, 0) },
        content = { padding -> content.invoke(padding, currentComposer, 0) },
    )
}
