/*
 * Renders a dashboard screen in Jetpack Compose from the state exposed by DashboardViewModel.
 * DashboardScreen collects the load state, the refresh flag and the revenue-visibility flag, then
 * shows a loading indicator, an error message or the content according to the load state. The
 * content is one scrolling column of section titles, stat rows, a revenue card with a show/hide
 * toggle and a row for each recent reservation. None of these composables keeps state of its own:
 * refresh, retry and the revenue toggle all go back to the view model through callbacks.
 */
package app.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.ui.components.CommonComponents
import state.ErrorState
import state.LoadedState
import state.LoadingState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.Danger
import app.theme.DangerContainer
import app.theme.DangerOutline
import app.theme.Outline
import app.theme.Primary
import app.theme.Success
import app.theme.SuccessContainer
import app.theme.SurfaceCard
import app.theme.TextSecondary
import app.theme.Warning
import app.ui.components.ProfileAvatar
import app.ui.components.StatBlock
import com.fentaren.provider.feature.dashboard.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ReservationRow(reservation: ReservationSummary) {
    // Only the exact lowercase values "confirmed" and "cancelled" get their own label and color.
    // Any other status, including a differently cased one, falls to the pending label in Warning.
    val (label, color) = when (reservation.status) {
        "confirmed" -> "Confirmée" to Success
        "cancelled" -> "Annulée" to Danger
        else -> "En attente" to Warning
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(SurfaceCard)
            .border(1.dp, Outline, RoundedCornerShape(12.dp))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the date and amount column take all the width the chip leaves free,
        // which pushes the chip to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = formatDate(reservation.checkIn) + " \u2192 " + formatDate(reservation.checkOut),
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
            // The digit grouping follows the device's default locale, so 1500000 shows as
            // "1,500,000" under a US English locale.
            Text(
                text = "%,d".format(reservation.amount) + " FCFA",
                color = Primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Status chip tinted with a light version of the status color
        Text(
            text = label,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(color.copy(alpha = 0.13f))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
    // The caller lays this Spacer out as a separate child. In DashboardContent's column, spaced by
    // 8dp, two consecutive rows end up 8 + 6 + 8 = 22dp apart.
    Spacer(modifier = Modifier.height(6.dp))
}

@Composable
fun SectionTitle(title: String) {
    // Kotlin's uppercase() does not depend on the device locale, so "Réservations" always becomes
    // "RÉSERVATIONS".
    Text(
        text = title.uppercase(),
        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
        color = TextSecondary,
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
fun DashboardContent(uiState: ProviderDashboard, revenueVisible: Boolean, onToggleRevenue: () -> Unit, modifier: Modifier) {
    // Scroll comes before padding, so the horizontal padding sits inside the scrolling area and
    // moves with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Bonjour, " + uiState.name + " \ud83d\udc4b",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            ProfileAvatar(uiState.profilePhotoUrl, null)
        }

        // Only the exact string "suspendu" counts as suspended. Every other status, including
        // null-like or unknown values, gets the green active styling.
        val suspended = uiState.status == "suspendu"
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (suspended) DangerContainer else SuccessContainer)
                .border(1.dp, if (suspended) DangerOutline else Outline, RoundedCornerShape(12.dp))
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = if (suspended) "\u26d4" else "\u2705", fontSize = 22.sp)
            Column {
                Text(
                    text = "Compte " + (if (suspended) "suspendu" else "actif"),
                    color = if (suspended) Danger else Success,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = if (suspended) "Contactez Nestora pour régulariser" else "Toutes vos annonces sont accessibles",
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        SectionTitle("Annonces")
        // Each of the four blocks has weight 1f, so each takes a quarter of the row's width after
        // the three 10dp gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            StatBlock("\ud83d\udccb", "Total", uiState.totalListings, Success, Modifier.weight(1f))
            StatBlock("\u2705", "Actives", uiState.activeListings, Success, Modifier.weight(1f))
            StatBlock("\u23f8\ufe0f", "Désactivées", uiState.disabledListings, Warning, Modifier.weight(1f))
            StatBlock("\u23f3", "En attente", uiState.pendingListings, Warning, Modifier.weight(1f))
        }

        SectionTitle("Revenus")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(SurfaceCard)
                .border(1.dp, Outline, RoundedCornerShape(12.dp))
                .padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While hidden, the amount is never formatted and only a fixed masked placeholder is
            // shown. The flag lives with the caller and changes only through onToggleRevenue.
            Text(
                text = if (revenueVisible) "%,d".format(uiState.revenuTotal) + " FCFA" else "\u2022\u2022\u2022\u2022\u2022\u2022 FCFA",
                color = Success,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            TextButton(onClick = onToggleRevenue) { Text(if (revenueVisible) "Masquer" else "Afficher") }
        }

        SectionTitle("Réservations")
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // This row has three equal-weight blocks, so each takes a third of the width. The
            // review count comes from reviewStats, not from the bookings fields.
            StatBlock("\ud83d\udece\ufe0f", "Total", uiState.totalBookings, TextSecondary, Modifier.weight(1f))
            StatBlock("\u2705", "Confirmées", uiState.confirmedBookings, Success, Modifier.weight(1f))
            StatBlock("\u2b50", "Avis", uiState.reviewStats.count, Warning, Modifier.weight(1f))
        }

        // The section title is skipped when the list is empty, so no empty heading is shown.
        if (uiState.recentBookings.isNotEmpty()) {
            SectionTitle("Dernières réservations")
            for (reservation in uiState.recentBookings) {
                ReservationRow(reservation)
            }
        }
        // Extra bottom space keeps the last row clear of the screen edge when scrolled to the end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardScreen(viewModel: DashboardViewModel = hiltViewModel()) {
    // Each flow is collected separately, so a change to any one of them recomposes this screen.
    // The revenue toggle does not touch the load state.
    val state by viewModel.state.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val revenueVisible by viewModel.revenueVisible.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("Tableau de bord") })
        }
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.padding(padding)
        ) {
            // LoadedState's payload goes to DashboardContent as a ProviderDashboard. The error
            // branch retries with viewModel.load, while the pull gesture calls viewModel.refresh.
            // Any state not matched here renders nothing.
            when (val current = state) {
                is LoadedState -> DashboardContent(
                uiState = current.data as ProviderDashboard,
                revenueVisible = revenueVisible,
                onToggleRevenue = { viewModel.toggleRevenueVisibility() },
                modifier = Modifier
            )
                is ErrorState -> CommonComponents.ErrorMessage(current.message, null, viewModel::load, currentComposer, 0, 2)
                LoadingState -> CommonComponents.LoadingIndicator(null, currentComposer, 0, 1)
                else -> Unit
            }
        }
    }
}

// Turns a yyyy-MM-dd date into a short French label such as "5 janv.";
// on any failure the first ten characters of the input are shown instead.
fun formatDate(value: String): String = runCatching {
    // parse reads only from the start of the text, so "2024-01-05T10:00" still parses as 5
    // January. SimpleDateFormat is lenient by default, so an out-of-range month such as
    // "2024-13-01" rolls over into the next year instead of failing.
    val input = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val output = SimpleDateFormat("d MMM", Locale("fr"))
    // If parse returns null, the current date is formatted instead of taking the fallback.
    output.format(input.parse(value) ?: Date())
}.getOrElse { value.take(10) }
