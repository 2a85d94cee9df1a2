/*
 * Renders one booking from three view-model flows (the load state, the provider and a completing
 * flag), each collected so that any emission recomposes the screen. The scaffold content branches
 * on the load state, and the loading, error and empty states each get a placeholder padded by the
 * scaffold insets. Only the loaded branch builds the scrolling detail column. There the receipt
 * button starts shareReceipt in a composition-scoped coroutine, and a confirmed booking also gets
 * a completion button driven by markAsCompleted and the completing flag.
 */
package app.ui.property

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import app.model.BookingStatus
import app.approvals.ApprovalsUiState
import com.fentaren.provider.feature.bookings.BookingDetailViewModel
import kotlinx.coroutines.launch

@Composable
fun BookingDetailScreen(
    navController: NavHostController,
    snackbarHost: SnackbarHostState,
    viewModel: BookingDetailViewModel = viewModel(),
) {
    val uiState by viewModel.state.collectAsState()
    val provider by viewModel.provider.collectAsState()
    val completing by viewModel.completing.collectAsState()
    val ctx = LocalContext.current
    // The scope is tied to this composition, so leaving the screen cancels a receipt generation or
    // snackbar that is still running.
    val coroutineScope = rememberCoroutineScope()

    CurrentRouteScaffold(
        title = "Détail de la réservation",
        onBack = navController::back,
        canPop = true,
        snackbarHostState = snackbarHost,
    ) { padding ->
        when (val s = uiState) {
            is ApprovalsUiState.LoadingState ->
                LoadingIndicator(Modifier.padding(padding))
            is ApprovalsUiState.ErrorState ->
                ErrorMessage(s.message, Modifier.padding(padding))
            is ApprovalsUiState.EmptyState ->
                CenteredText("Réservation introuvable", modifier = Modifier.padding(padding))
            is ApprovalsUiState.LoadedState -> {
                val b = s.booking
                // The scaffold insets apply before the scroll and the 20dp/16dp padding after it,
                // so the inner padding scrolls with the content.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Provider label: first name, then display name, then a generic fallback.
                    ProviderHeader(b, provider?.firstName?.takeIf { it.isNotBlank() }
                        ?: provider?.displayName()?.ifBlank { null } ?: "Fournisseur Exemple")
                    // shareReceipt suspends for file generation and for the snackbar, so it has to
                    // run in a coroutine rather than directly in onClick.
                    Button(
                        onClick = { coroutineScope.launch { shareReceipt(ctx, b, provider, snackbarHost) } },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text("Voir le reçu")
                    }
                    // The completion action is offered only for CONFIRMED bookings, and any other
                    // status hides the button.
                    if (b.status == BookingStatus.CONFIRMED) {
                        Button(
                            onClick = viewModel::markAsCompleted,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !completing,
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1E8E3E)),
                        ) {
                            // While completing is true the button is disabled and shows the saving
                            // label, which blocks repeated taps.
                            Text(if (completing) "Enregistrement…" else "Marquer comme terminée")
                        }
                    }
                    // Together with the 16dp column spacing, this leaves 24dp below the last
                    // button.
                    Spacer(Modifier.size(8.dp))
                }
            }
            else -> {}
        }
    }
}
