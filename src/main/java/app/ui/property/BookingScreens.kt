/*
 * Draws a property provider's booking list, with status filter chips and pull-to-refresh, and a
 * booking's detail page built around a printed-style receipt. Both screens read StateFlows from
 * their view models with collectAsState and send user actions back as view-model calls (load,
 * selectFilter, confirm, cancel, complete), so what is shown always follows the flows. The list
 * passes a tapped booking's id to onOpenBooking, and navigation stays with the caller. The detail
 * page composes BookingReceipt, which builds its rows from InfoRow and BookingStatusLabel. The
 * last four functions take an explicit Composer and changed int, hand the composer to
 * runComposable and call the matching composable.
 */
package app.ui.property

import app.model.Booking
import app.model.BookingStatus
import com.fentaren.provider.feature.bookings.BookingDetailViewModel
import com.fentaren.provider.feature.bookings.ProviderBookingsViewModel
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import r8bridge.runComposable
import state.ErrorState
import state.LoadingState

/**
 * ÉCRANS RÉSERVATIONS — Liste des réservations + Détail.
 */

// Couleur d'accent du reçu fournisseur et sa variante atténuée (fond du montant).
val ReceiptGreen = Color(4280192574L)
val ReceiptGreenLight = ReceiptGreen.copy(alpha = 0.1f)

// ─── Liste des réservations ──────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProviderBookingsScreen(
    onOpenBooking: (bookingId: String) -> Unit,
    viewModel: ProviderBookingsViewModel = viewModel()
) {
    // Each collected flow recomposes the screen when it emits: the load state with the bookings,
    // the pull-to-refresh flag and the selected status filter.
    val state by viewModel.state.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val filter by viewModel.selectedFilter.collectAsState()
    // Coming back from a booking's page brings the screen back into composition: the list is
    // fetched again, silently, so that a status changed there shows under its tab.
    LaunchedEffect(Unit) { viewModel.load(silent = true) }

    // The order of the pairs is the order of the chips; CANCELLED has no chip, so the list never
    // offers it as a filter.
    val filters = listOf(
        BookingStatus.PENDING to "En attente",
        BookingStatus.CONFIRMED to "Confirmées",
        BookingStatus.COMPLETED to "Terminées"
    )

    Scaffold(
        topBar = { TopAppBar(title = { Text("Réservations") }) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A chip is selected when its status equals the current filter; tapping it only
                // tells the view model, which owns the filter and the list that goes with it.
                filters.forEach { (status, label) ->
                    FilterChip(
                        selected = filter == status,
                        onClick = { viewModel.selectFilter(status) },
                        label = { Text(label, style = MaterialTheme.typography.bodySmall) }
                    )
                }
            }
            // A pull calls load(silent = false), unlike the silent reload on entry; the spinner at
            // the top follows isRefreshing from the view model, not this call.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.load(silent = false) },
                modifier = Modifier.fillMaxSize()
            ) {
                // Loading shows the spinner and a failed load its message with "Réessayer" (load()),
                // before the list or the empty text of the filter.
                val current = state
                // state is a delegated property and cannot be smart-cast, so it is copied to
                // current first; that lets current.message be read in the ErrorState branch.
                if (current is LoadingState) {
                    LoadingIndicator(Modifier.fillMaxSize())
                } else if (current is ErrorState) {
                    ErrorMessage(current.message, Modifier.fillMaxSize(), onRetry = { viewModel.load() })
                } else
                if (state.bookings.isEmpty()) {
                    // The empty text depends on the filter: with CONFIRMED and no bookings it
                    // reads "Aucune réservation confirmée."; any other filter value falls to the
                    // generic text.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            when (filter) {
                                BookingStatus.PENDING   -> "Aucune réservation en attente."
                                BookingStatus.CONFIRMED -> "Aucune réservation confirmée."
                                BookingStatus.COMPLETED -> "Aucune réservation terminée."
                                else                    -> "Aucune réservation."
                            }
                        )
                    }
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Items are keyed by position, since no key is given; each card's click
                        // passes only that booking's id outward.
                        items(state.bookings) { booking ->
                            ProviderBookingListCard(booking) { onOpenBooking(booking.id) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable card per booking: title and status on the first row, then the stay dates, the
 * guest's first name and the total price.
 */
@Composable
fun ProviderBookingListCard(
    booking: Booking,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width left after the status label, so a long
                // title wraps to two lines and then ellipsizes instead of pushing the label off
                // the row; a missing apartment snapshot shows "—".
                Text(
                    booking.apartmentSnapshot?.title ?: "—",
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f)
                )
                BookingStatusLabel(booking.status)
            }
            Text("${booking.checkIn} → ${booking.checkOut}")
            // orEmpty() turns a missing snapshot or first name into an empty string, so the line
            // then reads "Invité : " with nothing after it.
            Text("Invité : ${booking.guestSnapshot?.firstName.orEmpty()}")
            // "%,.0f" groups thousands and rounds half up to no decimals, in the device's default
            // locale; e.g. 1234.5 with currency "XOF" gives "1,235 XOF" in an English locale. %f
            // needs a floating-point or BigDecimal value.
            Text(
                String.format("%,.0f %s", booking.totalPrice, booking.currency),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

// ─── Détail d'une réservation ────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingDetailScreen(
    onNavigateBack: () -> Unit,
    viewModel: BookingDetailViewModel = viewModel()
) {
    // state holds the nullable booking, provider feeds the receipt's provider name, and completing
    // drives the finish button.
    val state    by viewModel.state.collectAsState()
    val provider by viewModel.provider.collectAsState()
    val completing by viewModel.completing.collectAsState()
    // The context serves both the clipboard lookup and the receipt share.
    val context   = LocalContext.current
    // Coroutines started here are cancelled when the screen leaves composition, which also cancels
    // a snackbar still showing or a share in progress.
    val scope     = rememberCoroutineScope()
    // remember keeps one host across recompositions; a new host on each recomposition would lose
    // the snackbar currently shown.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Détails de la réservation") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        val booking = state.booking
        // While no booking has arrived only a centred spinner is drawn, so none of the action
        // buttons can be pressed.
        if (booking == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Modifier order matters: the scaffold padding is applied outside the scroll so the
            // bars never overlap it, and the 16.dp applied after verticalScroll pads the content
            // inside the scrolling area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A provider that is still null shows "—" as the name.
                BookingReceipt(booking, provider?.name ?: "—")

                // ── Copie du code de réservation
                val code = booking.bookingCode
                // Copying code to a local val lets it be smart-cast for use inside the click
                // lambda; without a code the copy button is not composed.
                if (code != null) {
                    // getSystemService may return null, in which case the safe call skips the
                    // copy; showSnackbar suspends, so it is launched in the composition scope.
                    OutlinedButton(
                        onClick = {
                            val clipboard = context.getSystemService(ClipboardManager::class.java)
                            clipboard?.setPrimaryClip(ClipData.newPlainText("code", code))
                            scope.launch { snackbarHostState.showSnackbar("Code copié") }
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Copier le code")
                    }
                }

                // ── Reçu PDF, partagé par le FileProvider (ShareReceiptJob.kt)
                OutlinedButton(
                    onClick = { scope.launch { shareReceipt(context, booking, provider, snackbarHostState) } },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The share runs in a coroutine from the screen scope and receives the
                    // context, the booking, the possibly null provider and the snackbar host.
                    Text("Voir le reçu")
                }

                // ── Confirmer ou annuler une réservation en attente (PENDING → CONFIRMED | CANCELLED)
                if (booking.status == BookingStatus.PENDING) {
                    // Confirm and cancel are composed only while the status is PENDING; as soon as
                    // state carries another status they drop out on the next recomposition.
                    Button(
                        onClick  = { viewModel.confirm() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Confirmer la réservation")
                    }
                    OutlinedButton(
                        onClick  = { viewModel.cancel() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Annuler la réservation")
                    }
                }

                // ── Bouton terminer la réservation (CONFIRMED → COMPLETED) ────────────
                if (booking.status == BookingStatus.CONFIRMED) {
                    // While completing is true the button is disabled and its label becomes an
                    // 18.dp spinner, so repeated taps cannot start a second completion.
                    Button(
                        onClick  = { viewModel.complete() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled  = !completing
                    ) {
                        if (completing) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                        else Text("Marquer comme terminée")
                    }
                }
            }
        }
    }
}

// ─── Reçu fournisseur ────────────────────────────────────────────────────────

@Composable
fun BookingReceipt(booking: Booking, providerName: String) {
    // One shape serves the clip and the border, so the surface background and the 1.5.dp outline
    // share the same rounded corners; the clip comes before background so the fill is rounded too.
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface)
            .border(1.5.dp, ReceiptGreen.copy(alpha = 0.6f), shape)
    ) {
        // En-tête coloré : marque + statut
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ReceiptGreen)
                .padding(horizontal = 18.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The brand title and subtitle sit on the left of the green header, and the status
            // label is pushed to the right by SpaceBetween.
            Column {
                Text(
                    "LODGEO PRO",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "Reçu fournisseur",
                    color = Color.White.copy(alpha = 0.9f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The label keeps its theme colour from BookingStatusLabel, drawn on top of the green
            // header.
            BookingStatusLabel(booking.status)
        }

        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            InfoRow("Fournisseur", providerName)
            InfoRow("Logement", booking.apartmentSnapshot?.title ?: "—")

            val guest = booking.guestSnapshot
            // Missing parts become empty strings and trim() removes the space between them: with
            // no first name and last name "X" the result is "X", and with neither it is blank,
            // which shows "—".
            val guestName = "${guest?.firstName ?: ""} ${guest?.lastName ?: ""}".trim()
            InfoRow("Locataire", if (guestName.isBlank()) "—" else guestName)
            InfoRow("Téléphone", guest?.phone ?: "—")
            InfoRow("Séjour", "${booking.checkIn} → ${booking.checkOut}")
            // guests is printed with toString(), with no unit text.
            InfoRow("Voyageurs", booking.guests.toString())
            val message = booking.message
            // The message row appears only for a non-null message; an empty message still yields a
            // row with a blank value.
            if (message != null) {
                InfoRow("Message", message)
            }

            // Encadré du montant
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ReceiptGreenLight)
                    .padding(14.dp)
            ) {
                Column {
                    Text(
                        "MONTANT DE LA RÉSERVATION",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // Uses the same grouping and rounding format as the list card, so both show an
                    // identical amount.
                    Text(
                        String.format("%,.0f %s", booking.totalPrice, booking.currency),
                        color = ReceiptGreen,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The code block, with its heading, appears only when the booking has a code.
            if (booking.bookingCode != null) {
                Column {
                    Text(
                        "CODE DE RÉSERVATION",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        booking.bookingCode!!,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }

            // A fixed centred footer closes the receipt, whatever the booking.
            Text(
                "Ce reçu atteste de la réservation côté fournisseur · Lodgeo Bénin",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

// ─── Composants partagés ─────────────────────────────────────────────────────

@Composable
fun InfoRow(labelupper: String, value: String) {
    // uppercase() uses the root locale, so "Séjour" becomes "SÉJOUR" the same way on every device;
    // callers pass the label in normal case.
    Column {
        Text(
            labelupper.uppercase(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            value,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Colours a status name with the theme: tertiary for pending, primary for confirmed, error for
 * cancelled, outline for completed.
 */
@Composable
fun BookingStatusLabel(status: BookingStatus) {
    // Used as an expression, the when must cover every BookingStatus with no else, so adding a
    // status fails to compile until a colour is chosen here.
    val color = when (status) {
        BookingStatus.PENDING   -> MaterialTheme.colorScheme.tertiary
        BookingStatus.CONFIRMED -> MaterialTheme.colorScheme.primary
        BookingStatus.CANCELLED -> MaterialTheme.colorScheme.error
        BookingStatus.COMPLETED -> MaterialTheme.colorScheme.outline
    }
    // The shown text is the enum's own label property, not its constant name.
    Text(status.label, color = color, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
}


// ─── Noms appelés par le code Java et le code abaissé ────────────────────────
// ScreenContentLambda.java, LabeledContentLambda.java and DashboardListItems.kt call this file as
// class BookingScreensKt with (…, Composer, changed) and no default mask.

/** BookingDetailsCard is the receipt card: [BookingReceipt]. */
@Composable
fun BookingDetailsCard(booking: Booking, providerName: String) = BookingReceipt(booking, providerName)

/** BookingTopAppBar is the list card [ProviderBookingListCard], in the lowered shape. */
fun BookingTopAppBar(booking: Booking, onAccept: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) { ProviderBookingListCard(booking, onAccept) }

/** [ProviderBookingsScreen] with its view model given, in the lowered shape. */
fun ProviderBookingsScreen(onOpenBooking: (String) -> Unit, viewModel: ProviderBookingsViewModel, composer: Composer, changed: Int) =
    runComposable(composer) { ProviderBookingsScreen(onOpenBooking, viewModel) }

/** [BookingDetailScreen] with its view model given, in the lowered shape. */
fun BookingDetailScreen(onNavigateBack: () -> Unit, viewModel: BookingDetailViewModel, composer: Composer, changed: Int) =
    runComposable(composer) { BookingDetailScreen(onNavigateBack, viewModel) }
