/*
 * Builds a verification card as a composable function object. It first shows a status header
 * chosen from the identity flag and the submission's status. When showForm is set, it then shows
 * an entry form for three identifiers, each paired with a proof document. The card holds no state
 * of its own: field values, document URIs and callbacks all come from the constructor, and every
 * edit, pick, clear and submit goes back to the caller. The submit area follows submitState,
 * showing an error message, a confirmation once loaded, or the submit button.
 */
package app.profile

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.approvals.ApprovalsUiState
import app.approvals.ErrorState
import app.approvals.LoadedState
import app.approvals.LoadingState
import app.model.VerificationRequest
import app.model.VerificationStatus
import app.ui.screens.CenteredText
import app.ui.screens.DocumentsHint
import app.ui.screens.LoadingButton
import app.ui.screens.SubmissionConfirmation

class VerificationStatusCard(
    val identityVerified: Boolean,
    val submission: VerificationRequest?,
    val showForm: Boolean,
    val npiNumber: String,
    val onNpiChange: (String) -> Unit,
    val npiDocumentUri: Uri?,
    val onNpiDocumentSelect: () -> Unit,
    val onNpiDocumentClear: () -> Unit,
    val ifuNumber: String,
    val onIfuChange: (String) -> Unit,
    val ifuDocumentUri: Uri?,
    val onIfuDocumentSelect: () -> Unit,
    val onIfuDocumentClear: () -> Unit,
    val rcNumber: String,
    val onRcChange: (String) -> Unit,
    val rcDocumentUri: Uri?,
    val onRcDocumentSelect: () -> Unit,
    val onRcDocumentClear: () -> Unit,
    val submitState: ApprovalsUiState<*>,
    val onSubmit: () -> Unit,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val status: VerificationStatus? = submission?.status
            // Branch order matters: identityVerified wins over any submission status, so a
            // verified user with a REJECTED submission still sees the verified line.
            when {
                identityVerified -> {
                    StatusLine("✅", "Profil vérifié", "Votre identité a été validée par Logis Nova", true)
                }

                status == VerificationStatus.PENDING -> {
                    StatusLine("⏳", "Vérification en cours…", "Votre dossier est en cours d'examen", null)
                }

                status == VerificationStatus.REJECTED -> {
                    // A missing or blank reason falls back to the resubmit prompt. For example, "
                    // " gives the prompt, while "Photo floue" gives "Motif : Photo floue".
                    val message: String = submission?.rejectionReason
                        ?.takeIf { !it.isBlank() }
                        ?.let { "Motif : $it" }
                        ?: "Soumettez à nouveau un dossier corrigé."
                    StatusLine("❌", "Dossier rejeté", message, false)
                }

                status == VerificationStatus.REVOKED -> {
                    // REVOKED builds its message the same way from rejectionReason; only the icon
                    // and title differ from REJECTED.
                    val message: String = submission?.rejectionReason
                        ?.takeIf { !it.isBlank() }
                        ?.let { "Motif : $it" }
                        ?: "Soumettez à nouveau un dossier corrigé."
                    StatusLine("\u26a0\ufe0f", "Badge révoqué", message, false)
                }

                else -> {
                    // This branch covers a null submission or any status not matched above, and
                    // shows only a plain heading.
                    Text(
                        "VÉRIFICATION",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            if (showForm) {
                // The divider appears only when a submission exists, separating its status line
                // from the form.
                submission?.let {
                    HorizontalDivider()
                }
                DocumentsHint(null)
                // NPI and IFU get a number keyboard and RC a text keyboard; the digit counts in
                // the labels are not checked in this code.
                FilePickerRow("NPI (10 chiffres)", npiNumber, onNpiChange, KeyboardType.Number, npiDocumentUri, onNpiDocumentSelect, onNpiDocumentClear, "justificatif NPI")
                FilePickerRow("IFU (13 chiffres)", ifuNumber, onIfuChange, KeyboardType.Number, ifuDocumentUri, onIfuDocumentSelect, onIfuDocumentClear, "justificatif IFU")
                FilePickerRow("RC (registre du commerce)", rcNumber, onRcChange, KeyboardType.Text, rcDocumentUri, onRcDocumentSelect, onRcDocumentClear, "justificatif RC")
                // The safe cast gives null for every state other than ErrorState, so no message is
                // shown then.
                val error: String? = (submitState as? ErrorState)?.message
                if (error != null) {
                    CenteredText(error, null)
                }
                val loaded: Boolean = submitState is LoadedState
                if (loaded) {
                    SubmissionConfirmation(null)
                }
                // Once submitState is LoadedState, the confirmation replaces the button. Before
                // that, the fourth argument is true only while submitState equals LoadingState.
                if (!loaded) {
                    LoadingButton("Soumettre le dossier", onSubmit, Modifier.fillMaxWidth(), submitState == LoadingState, false)
                }
            }
        }
    }
}
