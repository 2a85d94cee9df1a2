/** Source-level form pieces the verification card calls (VerificationStatusCard): error line, documents hint, submission confirmation, loading button. */
package app.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.AppButton

/** [text] centred, in the error colour (the card's error line). */
@Composable
fun CenteredText(text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
}

/** Which documents the verification form accepts. */
@Composable
fun DocumentsHint(modifier: Modifier?) {
    Text(
        "Joignez vos justificatifs (PDF, PNG ou JPG).",
        modifier ?: Modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Shown in place of the submit button once the request is saved. */
@Composable
fun SubmissionConfirmation(modifier: Modifier?) {
    Text(
        "Dossier soumis. Il sera examiné sous peu.",
        modifier ?: Modifier,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** = app.ui.components.AppButton. */
@Composable
fun LoadingButton(text: String, onClick: () -> Unit, modifier: Modifier, isLoading: Boolean, flag: Boolean) =
    AppButton(text, onClick, modifier, isLoading, flag)
