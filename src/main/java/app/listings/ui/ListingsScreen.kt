/*
 * Draws the provider's listings screen: a top bar, a floating slot that depends on suspension, and
 * a content area fed by the view model. ListingsScreen collects four values from the view model
 * (list state, refreshing flag, delete result and suspension flag), so a change to any of them
 * recomposes the parts that read it. When the screen enters composition it asks the model to
 * refresh, and a second effect turns a failed deletion into a snackbar before clearing the result.
 * ListingCard wraps one apartment's content in a rounded, raised card.
 */
@file:JvmName("ListingsScreen")

package app.listings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Apartment
import app.screens.ListingCardContent
import app.screens.ProviderScreenContent
import app.ui.components.AppTheme
import com.fentaren.provider.R
import com.fentaren.provider.feature.listings.DeleteResult
import com.fentaren.provider.feature.listings.ListingsViewModel

/**
 * Holds only the card's frame; what the card shows and which callback each control fires are left
 * to ListingCardContent.
 */
@Composable
fun ListingCard(
    apartment: Apartment,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        ListingCardContent(apartment, onEdit, onDelete)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingsScreen(
    onAddNew: () -> Unit,
    onEdit: (String) -> Unit,
    viewModel: ListingsViewModel = hiltViewModel(),
) {
    // Each delegated read subscribes this composition, so a new value recomposes the screen.
    val state by viewModel.state.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val deleteResult by viewModel.deleteResult.collectAsState()
    val isSuspendu by viewModel.isSuspendu.collectAsState()
    // Coming back from the editor brings the screen back into composition: the list is fetched
    // again so that a listing just published or saved shows.
    LaunchedEffect(Unit) { viewModel.refresh() }
    val snackbarHostState = remember { SnackbarHostState() }
    // Restarts whenever deleteResult changes; a failure's message is shown, then the value is
    // cleared back to null, so the same value arriving again runs this effect again.
    LaunchedEffect(deleteResult) {
        // Copied to a local val because a delegated property can't be smart-cast; the copy lets
        // the is check below narrow it to DeleteResult.Error.
        val currentDeleteResult = deleteResult
        if (currentDeleteResult != null) {
            // Other results show nothing but are still cleared; showSnackbar suspends until the
            // snackbar is dismissed or times out, so the clear waits for it.
            if (currentDeleteResult is DeleteResult.Error) snackbarHostState.showSnackbar(currentDeleteResult.message)
            viewModel.clearDeleteResult()
        }
    }

    // The inner padding keeps the content clear of the top bar, and the view model itself is
    // handed down, so list actions reach it directly.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.listings_title)) },
            )
        },
        floatingActionButton = {
            // A suspended provider sees a badge instead of the add button.
            if (isSuspendu) {
                // Rendered without a click action, so a suspended provider has no add control on
                // this screen.
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.errorRed, RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                ) {
                    Text(
                        stringResource(R.string.listings_suspended),
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            } else {
                // Tapping only calls the caller's callback; this screen does not navigate itself.
                IconButton(onClick = onAddNew) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.listings_cd_add))
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ProviderScreenContent(
            state = state,
            isRefreshing = isRefreshing,
            viewModel = viewModel,
            onEdit = onEdit,
            modifier = Modifier.padding(padding),
        )
    }
}
