package com.fentaren.provider.feature

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.remote.SupabaseRemoteSource
import com.fentaren.provider.StandIn
import com.fentaren.provider.feature.auth.register.RegisterViewModel
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.PushTokenManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterViewModelTest {
    @get:Rule
    val standIn = StandIn()

    private fun repository(): SupabaseRemoteSource {
        val supabase = createSupabaseClient(standIn.server.url, standIn.server.anonKey) {
            install(Auth)
            install(Postgrest)
            install(Functions)
        }
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        return SupabaseRemoteSource(supabase, Dispatchers.IO, PushTokenManager(supabase, prefs, Dispatchers.IO))
    }

    private fun RegisterViewModel.fill(consent: Boolean = true, email: String = "awa@exemple.bj", password: String = "motdepasse1",
                                       prenom: String = "Awa", nom: String = "Houngbo", telephone: String = "+229 97000000") {
        onConsentChange(consent); onEmailChange(email); onPasswordChange(password)
        onPrenomChange(prenom); onNomChange(nom); onTelephoneChange(telephone); onWhatsappChange(""); onEntrepriseChange("Awa Logements")
    }

    private fun errorAfterSubmit(vm: RegisterViewModel): String? {
        vm.submit({}, { _, _, _, _, _, _ -> })
        return vm.uiState.value.error
    }

    @Test
    fun checksRunInOrderAndTheFirstFailingOneIsShown() {
        val vm = RegisterViewModel(repository())
        vm.fill(consent = false, email = "pas-un-email")
        assertEquals("Vous devez accepter la Politique et les CGU.", errorAfterSubmit(vm))
        vm.fill(email = "pas-un-email", password = "court")
        assertEquals("Email invalide.", errorAfterSubmit(vm))
        vm.fill(password = "court", prenom = "")
        assertEquals("Mot de passe : 8 caractères minimum.", errorAfterSubmit(vm))
        vm.fill(nom = " ")
        assertEquals("Prénom et nom requis.", errorAfterSubmit(vm))
        vm.fill(telephone = "97-00-00")
        assertEquals("Numéro de téléphone invalide (8 chiffres minimum).", errorAfterSubmit(vm))
    }

    @Test
    fun signUpSendsACodeAndVerifyingItWritesTheProviderRow() {
        val repository = repository()
        val vm = RegisterViewModel(repository)
        vm.fill()
        var carried: List<String>? = null
        vm.submit({}, { email, prenom, nom, telephone, whatsapp, entreprise -> carried = listOf(email, prenom, nom, telephone, whatsapp, entreprise) })
        val deadline = System.currentTimeMillis() + 10_000
        while (carried == null && vm.uiState.value.error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, vm.uiState.value.error)
        assertEquals(listOf("awa@exemple.bj", "Awa", "Houngbo", "+229 97000000", "", "Awa Logements"), carried)

        val code = standIn.server.outbox().last { it["to"]?.jsonPrimitive?.content == "awa@exemple.bj" }["code"]!!.jsonPrimitive.content
        runBlocking { repository.verifyEmailOtp("awa@exemple.bj", code, "Awa", "Houngbo", "+229 97000000", "", "Awa Logements") }
        val provider = standIn.server.rows("providers").single()
        assertEquals("Awa", provider["prenom"]?.jsonPrimitive?.content)
        assertEquals("Houngbo", provider["nom"]?.jsonPrimitive?.content)
    }
}
