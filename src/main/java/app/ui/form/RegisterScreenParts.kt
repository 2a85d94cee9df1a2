/**
 * The pieces RegisterScreen and ScreenLambda name: the form state under the UI's name, the consent
 * link labels, the Scaffold content (ScreenLambda kind 0) and the restart lambda of RegisterScreen.
 */
package app.ui.form

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.fentaren.provider.feature.auth.register.RegisterViewModel

/** The UI's name for the sign-up form state. */
typealias PhotosState = form.RegisterFormState

/**
 * The two consent links' labels: [PrivacyLabelLambda] "Politique de confidentialité",
 * [TermsLabelLambda] "CGU", run as TextButton content.
 */
object ConsentLinkLabels {
    val firstLinkLabel: @Composable RowScope.() -> Unit = { PrivacyLabelLambda.invoke(this, currentComposer, 0) }
    val secondLinkLabel: @Composable RowScope.() -> Unit = { TermsLabelLambda.invoke(this, currentComposer, 0) }
}

/** RegisterScreen's Scaffold content: the sign-up form, [ScreenLambda] kind 0. */
fun RegisterScaffoldContent(
    model: RegisterViewModel,
    onRegisterSuccess: () -> Unit,
    onNeedsConfirmation: Function<*>,
    uiState: State<*>,
    onNavigateToPrivacy: () -> Unit,
    onNavigateToTerms: () -> Unit,
): @Composable (PaddingValues) -> Unit {
    // collectAsState hands back a snapshot MutableState, which ScreenLambda reads.
    val form = ScreenLambda(model, onRegisterSuccess, onNeedsConfirmation, uiState as MutableState<*>, onNavigateToPrivacy, onNavigateToTerms)
    return { padding -> form(padding) }
}

/** Restart lambda of [RegisterScreen]: runs it again with the same arguments. */
class RegisterScreenRecompose(
    private val onRegisterSuccess: () -> Unit,
    private val onNeedsConfirmation: (String, String, String, String, String, String) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToPrivacy: () -> Unit,
    private val onNavigateToTerms: () -> Unit,
    private val model: RegisterViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        RegisterScreen(
            onRegisterSuccess, onNeedsConfirmation, onNavigateBack, onNavigateToPrivacy, onNavigateToTerms, model,
            composer, updateChangedFlags(changed or 1),
        )
    }
}
