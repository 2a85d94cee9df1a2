/*
 * Builds the body of the profile information card as a composable lambda that runs inside a
 * ColumnScope, so the caller decides where the card's content is placed. Every branch reads the
 * current value of uiState at composition time, and every user action is passed straight to a
 * ProfileViewModel method reference. The identity block and the phone block each switch between a
 * read-only view and a form, based on their own flag (isEditingProfile or isEditingTelephone).
 * Read-only identity values come from provider and entreprise, while the forms and the phone
 * display read uiState.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.Provider
import com.fentaren.provider.feature.profile.ProfileViewModel
import app.ui.components.AppButton
import app.ui.components.AppTextField
import state.SaveState

/**
 * Content of the profile "informations" card: identity fields and phone number,
 * each shown either read-only or as an edit form.
 */
fun profileInformationContent(
    viewModel: ProfileViewModel,
    provider: Provider?,
    entreprise: String?,
    isVerified: Boolean,
    telephoneError: String?,
    telephoneUpdated: Boolean,
    uiState: State<ProfileUiState>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // SpaceBetween pins the title to the left and any edit button to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "INFORMATIONS",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
            // Editing is offered only for unverified profiles while nothing else is being edited
            if (!isVerified && !uiState.value.isEditingProfile && !uiState.value.isEditingTelephone) {
                // The header button is hidden as soon as uiState reports either edit flag, so it
                // cannot be pressed again while a form is open.
                TextButton(onClick = viewModel::startEditingProfile) {
                    Text("Modifier")
                }
            }
        }

        // The email comes from uiState, not from provider, and has no field in either mode. A
        // blank or whitespace-only email hides both the row and the warning.
        if (!uiState.value.email.isBlank()) {
            InfoRow(Icons.Filled.Email, "Email", uiState.value.email)
            Text(
                text = "⚠ L'email ne peut pas être modifié",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }

        HorizontalDivider()

        // Each field shows the uiState value and sends every change to its matching viewModel
        // handler, so the text shown is whatever the view model writes back.
        if (uiState.value.isEditingProfile) {
            AppTextField(uiState.value.prenom, viewModel::onPrenomChange, "Prénom", Modifier.fillMaxWidth())
            AppTextField(uiState.value.nom, viewModel::onNomChange, "Nom", Modifier.fillMaxWidth())
            AppTextField(
                uiState.value.entreprise,
                viewModel::onEntrepriseChange,
                "Nom de l'entreprise (optionnel)",
                Modifier.fillMaxWidth()
            )
            // The safe cast gives a message only for SaveState.Error. Any other save state, such
            // as Loading, yields null, and no error line is drawn.
            val errorMessage = (uiState.value.profileSaveState as? SaveState.Error)?.message
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Giving both children weight(1f) splits the row width equally between Annuler and
            // Sauvegarder.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    onClick = viewModel::cancelEditingProfile,
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Annuler")
                }
                // The fourth argument is true only while profileSaveState equals
                // SaveState.Loading. The fifth argument is always false here.
                AppButton(
                    "Sauvegarder",
                    viewModel::saveProfile,
                    Modifier.weight(1f),
                    uiState.value.profileSaveState == SaveState.Loading,
                    false
                )
            }
        } else {
            // Read-only names come from the provider parameter, not from the uiState form values.
            // A null provider, or a name such as "  " that is blank, is shown as "—".
            val prenom = provider?.prenom ?: ""
            InfoRow(Icons.Filled.Person, "Prénom", if (prenom.isBlank()) "—" else prenom)
            val nom = provider?.nom ?: ""
            InfoRow(Icons.Filled.Person, "Nom", if (!nom.isBlank()) nom else "—")
            // Unlike the names, a null or blank company is not shown with a dash; its row is left
            // out entirely.
            if (entreprise != null && !entreprise.isBlank()) {
                InfoRow(Icons.Filled.Business, "Entreprise", entreprise)
            }
            // The verified notice appears only in read-only mode. Together with the hidden header
            // button, it is the only cue a verified user gets for why editing is not offered.
            if (isVerified) {
                Text(
                    text = "Votre profil est vérifié. Pour toute modification, contactez : support@mail.example",
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        HorizontalDivider()

        Text(
            text = "Téléphone",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )

        // This section checks only isEditingTelephone, so it renders independently of whether the
        // identity form above is open.
        if (uiState.value.isEditingTelephone) {
            AppTextField(
                uiState.value.telephone,
                viewModel::onTelephoneChange,
                "Téléphone",
                Modifier.fillMaxWidth(),
                KeyboardType.Phone
            )
            // The phone error and success flags come from parameters rather than uiState. If the
            // caller sets both, both lines are shown together.
            if (telephoneError != null) {
                Text(
                    text = telephoneError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            if (telephoneUpdated) {
                Text(
                    text = "Numéro mis à jour.",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    onClick = viewModel::cancelEditingTelephone,
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Annuler")
                }
                // The loading argument follows telephoneSaveState, separately from the profile
                // form's save state.
                AppButton(
                    "Sauvegarder",
                    viewModel::saveTelephone,
                    Modifier.weight(1f),
                    uiState.value.telephoneSaveState == SaveState.Loading,
                    false
                )
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Phone,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // A blank or whitespace-only number is displayed as "Non renseigné".
                    val telephone = uiState.value.telephone
                    Text(
                        text = if (telephone.isBlank()) "Non renseigné" else telephone,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Unlike the header button, this one does not check isVerified or
                // isEditingProfile. It is shown whenever the phone form is closed.
                TextButton(onClick = viewModel::startEditingTelephone) {
                    Text("Modifier")
                }
            }
        }
    }
}
