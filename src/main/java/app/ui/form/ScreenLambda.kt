/*
 * Draws one of two screens inside scaffold padding, chosen by a kind tag that each constructor
 * sets. Both constructors store their arguments in the same loosely typed fields, and the render
 * code casts them back to the types that constructor took, so what a field holds depends on kind.
 * The registration branch reads a PhotosState snapshot and sends every edit, the consent toggle
 * and submit to RegisterViewModel. The bookings branch reads the selected status and the refresh
 * flag from MutableStates, then hands the list body to ProviderScreenContent.
 */
package app.ui.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.model.BookingStatus
import app.screens.ProviderScreenContent
import app.ui.screens.FormComponents
import com.fentaren.provider.feature.auth.register.RegisterViewModel
import com.fentaren.provider.feature.bookings.ProviderBookingsViewModel

// Scaffold content shared by the registration form (kind 0) and the provider bookings list (kind 1).
class ScreenLambda {
    /**
     * Set to 0 only by the RegisterViewModel constructor and to 1 only by the
     * ProviderBookingsViewModel constructor; rendering treats any value other than 0 as bookings.
     */
    val kind: Int
    val viewModel: ViewModel
    /**
     * For kind 0 this holds a PhotosState; for kind 1 it holds the selected BookingStatus.
     */
    val state: MutableState<*>
    /**
     * For kind 0 this is the lambda passed first to submit; for kind 1 it is the list of
     * (BookingStatus, label) pairs that become filter chips.
     */
    val data: Any?
    val action: Any?
    val callback: Function<*>
    /**
     * For kind 0 this is the six-String function passed second to submit; for kind 1 it is a
     * MutableState passed on to ProviderScreenContent.
     */
    val extra: Any?

    constructor(model: RegisterViewModel, contentLambda: () -> Unit, formAction: Function<*>, state: MutableState<*>, leadingIcon: () -> Unit, trailingIcon: () -> Unit) {
        kind = 0
        viewModel = model
        data = contentLambda
        extra = formAction
        this.state = state
        // The leadingIcon argument becomes the first consent link's onClick, and trailingIcon
        // becomes the second link's onClick.
        action = leadingIcon
        callback = trailingIcon
    }

    constructor(model: ProviderBookingsViewModel, list: List<Any?>, state: MutableState<*>, action: MutableState<*>, callback: (Any?) -> Unit, extra: MutableState<*>) {
        kind = 1
        viewModel = model
        data = list
        this.state = state
        // For kind 1, action holds the Boolean refresh flag and callback is handed to
        // ProviderScreenContent.
        this.action = action
        this.callback = callback
        this.extra = extra
    }

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // A kind of 5, for example, falls to the else branch and renders bookings.
        when (kind) { 0 -> invokeRegister(padding) else -> invokeBookings(padding) }
    }

    @Composable
    private fun invokeRegister(padding: PaddingValues) {
        // This cast holds because kind 0 is only ever set alongside a RegisterViewModel.
        val model = viewModel as RegisterViewModel
        // Reading state.value during composition makes this form recompose whenever the state
        // object is replaced; every field below comes from this one snapshot.
        val state: PhotosState = ((this.state.value) as PhotosState)
        // The scaffold insets are applied first, then 24dp of side margin, and scrolling lets the
        // form grow taller than the screen.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Spacer(Modifier.height(4.dp))
            FormComponents.FormTextField(state.prenom, { model.onPrenomChange(it) }, "Pr\u00e9nom", Modifier.fillMaxWidth())
            FormComponents.FormTextField(state.nom, { model.onNomChange(it) }, "Nom", Modifier.fillMaxWidth())
            FormComponents.FormTextField(state.telephone, { model.onTelephoneChange(it) }, "T\u00e9l\u00e9phone", Modifier.fillMaxWidth(), KeyboardType.Phone)
            FormComponents.FormTextField(state.whatsapp, { model.onWhatsappChange(it) }, "WhatsApp (laissez vide = m\u00eame que t\u00e9l\u00e9phone)", Modifier.fillMaxWidth(), KeyboardType.Phone)
            FormComponents.FormTextField(state.entreprise, { model.onEntrepriseChange(it) }, "Nom de l'entreprise (optionnel)", Modifier.fillMaxWidth())
            FormComponents.FormTextField(state.email, { model.onEmailChange(it) }, "Email", Modifier.fillMaxWidth(), KeyboardType.Email)
            // isPassword hides the typed characters.
            FormComponents.FormTextField(state.password, { model.onPasswordChange(it) }, "Mot de passe (min. 8 caract\u00e8res)", Modifier.fillMaxWidth(), KeyboardType.Password, isPassword = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.consent, onCheckedChange = { model.onConsentChange(it) })
                Column(modifier = Modifier.padding(start = 4.dp)) {
                    Row {
                        TextButton(onClick = action as () -> Unit, modifier = Modifier.padding(0.dp), content = ConsentLinkLabels.firstLinkLabel)
                        Text(" et ", modifier = Modifier.align(Alignment.CenterVertically), style = MaterialTheme.typography.bodySmall)
                        TextButton(onClick = callback as () -> Unit, modifier = Modifier.padding(0.dp), content = ConsentLinkLabels.secondLinkLabel)
                    }
                }
            }
            // The error line appears only while the snapshot holds a non-null message.
            if (state.error != null) {
                Text(state.error!!, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            // Tapping calls submit(), which runs the checks before signing up. The two objects from
            // the constructor are passed through unchanged.
            FormComponents.LoadingButton("Cr\u00e9er mon compte", { model.submit(data as () -> Unit, extra as (String, String, String, String, String, String) -> Unit) }, Modifier.fillMaxWidth(), state.isLoading, false)
            // Bottom space followed by the navigation bar inset keeps the button scrollable above
            // the system bar.
            Spacer(Modifier.height(24.dp))
            Spacer(Modifier.navigationBarsPadding())
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun invokeBookings(padding: PaddingValues) {
        val model = viewModel as ProviderBookingsViewModel
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Chips are drawn in list order, one for each pair.
                for (pairs in data as List<Pair<*, *>>) {
                    val bookingStatus: BookingStatus = pairs.first as BookingStatus
                    val display = pairs.second as String
                    // A chip is highlighted when its status equals the current one; a status that
                    // appears twice in the list would highlight both chips.
                    val selected = ((state.value) as BookingStatus) == bookingStatus
                    FilterChip(selected = selected, onClick = { model.onStatusChange(bookingStatus) }, label = { Text(display) })
                }
            }
            // action holds the refresh flag for kind 1; reading it here redraws the indicator when
            // the flag changes.
            val booleanValue = ((action as MutableState<*>).value as Boolean)
            // Pulling down calls refresh, and the indicator stays visible while the flag is true.
            PullToRefreshBox(isRefreshing = booleanValue, onRefresh = { model.refresh() }, modifier = Modifier.fillMaxSize()) {
                // The list content is built from callback, extra, state, the model and the
                // constant 2, then invoked directly with the box scope, the current composer and
                // 0, so it draws inside the refresh box.
                ProviderScreenContent(callback as (Any?) -> Unit, extra as MutableState<*>, state, model, 2).invoke(this, currentComposer, 0)
            }
        }
    }
}
