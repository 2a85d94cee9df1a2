/*
 * Tests registration without the UI. It builds a real Supabase client pointed at the test server
 * and wraps it in SupabaseRemoteSource. One test signs in, stops the server and expects the
 * profile and provider sync to fail. The other checks the order of RegisterViewModel's submit
 * checks by making several checks fail at once and expecting only the first error.
 */
package com.fentaren.provider.feature

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.remote.SupabaseRemoteSource
import app.remote.SyncProfileAndProvider
import com.fentaren.provider.StandIn
import com.fentaren.provider.feature.auth.register.RegisterViewModel
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import push.PushTokenManager
import stubs.supabase.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterViewModelTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Installs the Auth, Postgrest and Functions plugins and gives the push token manager a
     * private prefs file; both the source and the manager use Dispatchers.IO.
     */
    private fun repository(): SupabaseRemoteSource {
        val supabase = createSupabaseClient(standIn.server.url, standIn.server.anonKey) {
            install(Auth)
            install(Postgrest)
            install(Functions)
        }
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        return SupabaseRemoteSource(supabase, Dispatchers.IO, PushTokenManager(supabase, prefs, Dispatchers.IO))
    }

    /**
     * Sets every field through the view model's callbacks with valid defaults, so a test overrides
     * only the fields it wants to fail.
     */
    private fun RegisterViewModel.fill(consent: Boolean = true, email: String = "awa@exemple.bj", password: String = "motdepasse1",
                                       prenom: String = "Awa", nom: String = "Houngbo", telephone: String = "+229 97000000") {
        onConsentChange(consent); onEmailChange(email); onPasswordChange(password)
        onPrenomChange(prenom); onNomChange(nom); onTelephoneChange(telephone); onWhatsappChange(""); onEntrepriseChange("Awa Logements")
    }

    /**
     * Submits with no-op callbacks and reads the error at once, so a failing check must set the
     * error before submit returns.
     */
    private fun errorAfterSubmit(vm: RegisterViewModel): String? {
        vm.submit({}, { _, _, _, _, _, _ -> })
        return vm.uiState.value.error
    }

    @Test
    fun aFailedProfileOrProviderWriteFailsTheSyncAfterTheCode() = runBlocking {
        standIn.server.seed()
        val repository = repository()
        repository.client.auth.signInWith(Email) { email = SupabaseStandIn.SEED_PROVIDER.first; password = SupabaseStandIn.SEED_PROVIDER.second }
        // Stopping the server after sign-in leaves a session in place but makes every write fail.
        standIn.server.stop()
        assertTrue(SyncProfileAndProvider(repository, "Awa", "Koné", "+22997000001", "+22997000001", null).run().isFailure)
    }

    @Test
    fun checksRunInOrderAndTheFirstFailingOneIsShown() {
        val vm = RegisterViewModel(repository())
        // Consent is checked before the e-mail.
        vm.fill(consent = false, email = "pas-un-email")
        assertEquals("Vous devez accepter la Politique et les CGU.", errorAfterSubmit(vm))
        // With consent back to true, the bad e-mail is reported before the short password.
        vm.fill(email = "pas-un-email", password = "court")
        assertEquals("Email invalide.", errorAfterSubmit(vm))
        // The password is checked before the names.
        vm.fill(password = "court", prenom = "")
        assertEquals("Mot de passe : 8 caractères minimum.", errorAfterSubmit(vm))
        // A name made of a single space counts as missing.
        vm.fill(nom = " ")
        assertEquals("Prénom et nom requis.", errorAfterSubmit(vm))
        // 97-00-00 holds six digits, fewer than the eight the message asks for.
        vm.fill(telephone = "97-00-00")
        assertEquals("Numéro de téléphone invalide (8 chiffres minimum).", errorAfterSubmit(vm))
    }
}
