package app.ui.form

import androidx.compose.runtime.S
import androidx.compose.runtime.V
import androidx.compose.runtime.P
import androidx.compose.runtime.l0
import androidx.compose.runtime.h
import androidx.compose.runtime.d
import androidx.compose.runtime.c0
import androidx.compose.runtime.b0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.V_3
import androidx.compose.runtime.f
import androidx.compose.runtime.j
import androidx.compose.runtime.a0
import androidx.compose.runtime.e0
import androidx.compose.runtime.U
import androidx.compose.runtime.k
import androidx.compose.runtime.o0
import androidx.compose.runtime.l
import androidx.compose.runtime.X
import androidx.compose.runtime.A
import androidx.compose.runtime.q
import I.L1_2
import T.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.input.I_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.fentaren.provider.feature.auth.register.RegisterViewModel
import app.screens.AdminContentLambda
import app.ui.screens.ScopedContentLambda
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

val TopBarLambda = composableLambdaInstance(650886716, false, RegisterTopBarLambda(27))

val BackIconLambda: ComposableLambda = composableLambdaInstance(385_154_237, false, RegisterTopBarLambda(28))

val PrivacyLabelLambda =
    composableLambdaInstance(608108474, false, ScopedContentLambda(7))

val TermsLabelLambda =
    composableLambdaInstance(-1197589789, false, ScopedContentLambda(8))

const val DefaultStateFlags = 0

const val DefaultUiFlags = 0

/**
 * Renders the registration screen: it picks a RegisterViewModel, reads its uiState, and passes the
 * callbacks into L1_2.a as two content lambdas. onNavigateBack goes only to AdminContentLambda(6,
 * ...), while the other callbacks go to RegisterScaffoldContent together with the model and state.
 */
fun RegisterScreen(
    onRegisterSuccess: () -> Unit,
    onNeedsConfirmation: (String, String, String, String, String, String) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToPrivacy: () -> Unit,
    onNavigateToTerms: () -> Unit,
    model: RegisterViewModel?,
    composer: Composer,
    changed: Int
) {
    // The cast throws ClassCastException if the caller passes a Composer that is not a
    // ComposerImpl.
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(1262336956)
    // Marks which parameters changed since the last composition.
    val dirty = changed or
        (if (composerImpl.h(onRegisterSuccess)) 4 else 2) or
        (if (composerImpl.h(onNeedsConfirmation)) 32 else 16) or
        (if (composerImpl.h(onNavigateBack)) 256 else 128) or
        (if (composerImpl.h(onNavigateToPrivacy)) 2048 else 1024) or
        (if (composerImpl.h(onNavigateToTerms)) 16384 else 8192) or
        // Each callback sets one of two bits, three bit positions apart. For example,
        // onRegisterSuccess adds 4 when h returns true and 2 otherwise, and onNeedsConfirmation
        // adds 32 or 16. The 0x10000 bit is always added for the model slot, whatever model holds.
        0x10000
    val resolvedModel: RegisterViewModel?
    if (composerImpl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        composerImpl.X()
        // The caller's model is used only when bit 0 of changed is set and A() returns false;
        // otherwise a default view model is built below.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.V()
            resolvedModel = model
        } else {
            // Default view model, created through the owner's factory.
            composerImpl.b0(1_890_788_296)
            // A missing owner ends composition with IllegalStateException before any factory or
            // view model is created.
            val owner = y1.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b2.c_2.r(owner, composerImpl)
            composerImpl.b0(1_729_797_275)
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; every other owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModel = I_2.l0(RegisterViewModel::class.java, owner, factory, extras, composerImpl)
            // These two p(false) calls match the two b0 calls above in count and order.
            composerImpl.p(false)
            composerImpl.p(false)
            resolvedModel = viewModel as RegisterViewModel
        }
        composerImpl.q()
        // The uiState value read here is what RegisterScaffoldContent receives, together with the
        // same resolvedModel instance.
        val uiState = b2.g_2.h(resolvedModel!!.uiState, composerImpl)
        L1_2.a(
            null, m_2.d(1162084480, AdminContentLambda(6, onNavigateBack), composerImpl), null, null, null, 0, 0L, 0L, null,
            m_2.d(
                -2132217013,
                RegisterScaffoldContent(resolvedModel, onRegisterSuccess, onNeedsConfirmation, uiState, onNavigateToPrivacy, onNavigateToTerms),
                composerImpl
            ),
            composerImpl, 805306416, 509
        )
    } else {
        // When the S check is false, no view model is looked up and no state is read; the incoming
        // model is carried through unchanged.
        composerImpl.V()
        resolvedModel = model
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The saved lambda captures the original changed value, not dirty, together with
        // resolvedModel. On a re-run it therefore receives the already chosen model instead of
        // null.
        scope.d = RegisterScreenRecompose(
            onRegisterSuccess, onNeedsConfirmation, onNavigateBack, onNavigateToPrivacy,
            onNavigateToTerms, resolvedModel, changed
        )
    }
}
