/** Pieces of the booking screens: the detail's scaffold and header, and the shared loading / error / centred-text composables under the names these screens use. */
package app.ui.property

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.Booking
import app.ui.components.CommonComponents
import app.ui.screens.FormComponents

/** Top bar with [title] and, when [canPop], a back arrow calling [onBack]; snackbars below. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurrentRouteScaffold(
    title: String,
    onBack: () -> Unit,
    canPop: Boolean,
    snackbarHostState: SnackbarHostState,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (canPop) {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour")
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = content
    )
}

/** The detail's header is the provider receipt: [BookingReceipt]. */
@Composable
fun ProviderHeader(booking: Booking, providerLabel: String) = BookingReceipt(booking, providerLabel)

/** [CommonComponents.LoadingIndicator]. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) =
    CommonComponents.LoadingIndicator(modifier, currentComposer, 0, 0)

/** [FormComponents.ErrorMessage]: the message, and "Réessayer" when [onRetry] is given. */
@Composable
fun ErrorMessage(message: String?, modifier: Modifier = Modifier, onRetry: (() -> Unit)? = null) =
    FormComponents.ErrorMessage(message, modifier, onRetry, currentComposer, 0, 0)

/** [FormComponents.CenteredText]. */
@Composable
fun CenteredText(text: String, modifier: Modifier = Modifier) =
    FormComponents.CenteredText(text, modifier, currentComposer, 0)
