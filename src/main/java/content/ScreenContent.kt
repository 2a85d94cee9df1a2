/*
 * Renders one of four screen bodies from a single three-argument callback, chosen by the selector
 * fixed at construction. The first argument is padding values (ignored by selector 3), the second
 * is the composer and the third is an Int of change flags. receiver supplies the view model the
 * callbacks are bound to. argument supplies either a click callback (selector 3) or a j0_2 holder
 * whose value is the current form state. Each form branch first sets up a column, then emits its
 * children in order, reading state fields and building callbacks bound to the view model, and ends
 * by calling p(true). Callback objects are kept through P and l0, and a new one is built only when
 * h reports a change or P returns the empty marker.
 */
package content

import androidx.compose.ui.a_4
import androidx.compose.runtime.a_4
import androidx.compose.runtime.empty
import androidx.compose.ui.a
import androidx.compose.ui.start
import androidx.compose.ui.node.constructor
import androidx.compose.ui.node.setModifier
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
import functions.SuspendFunctionAdapter
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import androidx.compose.ui.f_2
import androidx.compose.ui.node.k_2
import androidx.compose.ui.t_2
import app.auth.ui.AuthButtonContent
import app.auth.ui.ForgotPasswordUiState
import app.auth.ui.ResetPasswordState
import app.ui.form.ViewModelFunction
import callbacks.SubmitCallback
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel
import app.ui.screens.FormComponents
import dashboard.DashboardComposables
import app.compose.ComposeHelpers
import lambdas.ComposableLambdas
import app.compose.FunctionReferenceAdapter
import app.ui.components.AppColors
import theme.AppText
import app.ui.components.AppTheme
import app.ui.components.AppTypography
import app.ui.components.LocalAppColors
import app.ui.components.LocalAppTypography
import verification.VerifyEmailState
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.materialize

// Three-argument callbacks shared by several screens; [selector] picks the body.
class ScreenContent(
    val receiver: Any?,
    val selector: Int,
    val argument: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on selector, and every branch returns Unit. Arguments are cast to the types each
     * branch expects, and a mismatch throws ClassCastException. Any selector outside 3–5 renders
     * the email verification screen. (Selectors 0–2 were library lambdas that R8 merged into this
     * class; the app never builds them, so they are left out.)
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Only the empty field of p_2.a_4 is used. Every cached-callback check below compares P's
        // result against it with ===, and a match forces a new callback object to be built and
        // passed to l0.
        val composerCompanion = p_2.a_4
        // Because selector is fixed per instance, each instance always runs the same branch.
        // receiver and argument must match that branch: 3 needs AdminDashboardViewModel and a
        // Function0, 4 needs ForgotPasswordViewModel and a j0_2 holding ForgotPasswordUiState, 5
        // needs ResetPasswordViewModel with ResetPasswordState, and any other selector needs
        // VerifyEmailViewModel with VerifyEmailState.
        when (selector) {
            // This branch never reads first, so it draws no padded column, only the single icon
            // button.
            3 -> {
                val composer = second as u_2
                val changed = third as Int
                // Only bits 0 and 4 of changed are tested. For example, changed = 16 gives 16 and
                // 17 = 16, so hasChanges is false, while 17 or 0 gives a value other than 16, so
                // hasChanges is true.
                val hasChanges = (changed and 0x11) != 16
                // S receives bit 0 of changed together with hasChanges. When it returns false, the
                // else path calls V and nothing in this branch is emitted.
                if (composer.S(changed and 1, hasChanges)) {
                    val vm = receiver as AdminDashboardViewModel
                    // h is asked about the view model instance, and its answer feeds the rebuild
                    // decision for the click callback below.
                    val changedVm = composer.h(vm)
                    val onGoToEdit = argument as Function0<*>
                    // The non-short-circuit or means f runs on onGoToEdit even when h already
                    // returned true, so both checks happen on every pass.
                    val changedAny = changedVm or composer.f(onGoToEdit)
                    // Whatever P returns is used as the click callback unless a change was
                    // reported or it is the empty marker.
                    var onClick = composer.P()
                    if (changedAny || onClick === composerCompanion.empty) {
                        // The new SubmitCallback captures both the view model and onGoToEdit, with
                        // 7 as its selector, and is handed to l0 so a later P can return it.
                        onClick = SubmitCallback(vm, 7, onGoToEdit)
                        composer.l0(onClick)
                    }
                    // The cached callback is cast back to Function0 before being passed, and the
                    // icon comes from DashboardComposables.actionIcon.
                    AppTheme.IconButton(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        DashboardComposables.actionIcon,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    // V is the only call on the path where S declined.
                    composer.V()
                }
                return Unit
            }
            4 -> {
                // The padding values come in as the first argument and are folded into the
                // column's modifier chain below.
                val paddingValues = first as Q_2
                val composer = second as u_2
                var changed = third as Int
                // Bits 1–2 of changed are filled in only when the caller left them both clear. For
                // example, changed = 16 with f returning true becomes 20, and with f returning
                // false it becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(paddingValues)) 2 else 4
                }
                // This traces the numbers from the previous step. 18 and 19 = 18 gives hasChanges
                // false, while 20 and 19 = 16 gives true, so a reported change in paddingValues
                // makes the form draw.
                val hasChanges = (changed and 0x13) != 18
                if (composer.S(changed and 1, hasChanges)) {
                    val fillSize = t_2.a_4
                    // The chain starts from t_2.a_4 joined with Z_2.b, and e_2.j then applies the
                    // incoming paddingValues to it.
                    val layoutChain = e_2.j(fillSize.then(Z_2.b), paddingValues)
                    val lengthCompanion = Dp.Companion
                    // e_2.m adds 24f as its first float and 0f as its second on top of the padded
                    // chain. The same values appear in branch 5 and, through spacingLarge, in the
                    // last branch.
                    val padded = e_2.m(layoutChain, 24f, 0.0f, 2)
                    val topArrangement = androidx.compose.foundation.layout.m_2.a
                    // The measure policy is built from j_2(12f) and f_2.a.start. All three form
                    // branches pass identical arguments here, so their columns share one layout
                    // setup.
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        j_2(12f),
                        f_2.a.start,
                        composer,
                        6,
                    )
                    // The hash from V_3 and the value from l() are both read before materialize
                    // and before e0. The column setup that follows is repeated word for word in
                    // branches 5 and else, so any change to its order must be made in all three
                    // places.
                    val columnHash = composer.V_3.hashCode()
                    val columnCurrent = composer.l()
                    val columnModifier = composer.materialize(padded)
                    val columnCompositionLocal = k_2.k
                    val columnStart = columnCompositionLocal.constructor
                    composer.e0()
                    // U decides between k with the column constructor and o0. Exactly one of them
                    // runs after e0 and before the measure policy is applied.
                    if (composer.U) {
                        composer.k(columnStart)
                    } else {
                        composer.o0()
                    }
                    val hashUpdate = ComposeHelpers.applyMeasurePolicy(
                        columnCompositionLocal,
                        composer,
                        measurePolicy,
                        composer,
                        columnCurrent,
                    )
                    // startKeyedGroup runs when U is true or when P returns something other than
                    // the stored columnHash. When neither holds, the keyed step is skipped.
                    if (composer.U || composer.P() != columnHash) {
                        ComposeHelpers.startKeyedGroup(columnHash, composer, columnHash, hashUpdate)
                    }
                    // The modifier from materialize is applied last, after the measure policy and
                    // the keyed step.
                    C_2.w(composer, columnCompositionLocal.setModifier, columnModifier)
                    // An 8f entry built from fillSize is the column's first child and sits before
                    // the intro text.
                    e_2.d(composer, Z_2.e(fillSize, 8f))
                    val typographyLocal = LocalAppTypography.local
                    // Typography and colours are read through j on the app's composition locals.
                    // The last branch reads the same values through AppTheme.typography and
                    // AppTheme.colors instead.
                    val bodyStyle = (composer.j(typographyLocal) as AppTypography).bodyStyle
                    val colorsLocal = LocalAppColors.local
                    AppText.Text(
                        "Entrez votre email. Vous recevrez un code à 6 chiffres valable 15 minutes.",
                        null,
                        (composer.j(colorsLocal) as AppColors).secondary,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        6,
                        0,
                        65530,
                    )
                    // The holder is cast once here. Every later use re-reads its value and casts
                    // it to ForgotPasswordUiState, so the fields may come from separate reads.
                    val formState = argument as j0_2<*>
                    val emailValue = (formState.value as ForgotPasswordUiState).email
                    val detail = receiver as ForgotPasswordViewModel
                    val changedEmail = composer.h(detail)
                    var emailLambda = composer.P()
                    if (changedEmail || emailLambda === composerCompanion.empty) {
                        // The adapter has arity 1 and is bound to this view model's onEmailChange.
                        // The descriptor (Ljava/lang/String;)V means it takes one String and
                        // returns nothing, which is why the result is later cast to Function1.
                        emailLambda = FunctionReferenceAdapter(
                            1,
                            detail,
                            ForgotPasswordViewModel::class.java,
                            "onEmailChange",
                            "onEmailChange(Ljava/lang/String;)V",
                            0,
                            14,
                        )
                        composer.l0(emailLambda)
                    }
                    // The email keyboard type goes only to this screen's single field. The field
                    // fills its width through Z_2.a, which the submit button reuses.
                    val keyboardEmail = KeyboardType.Email
                    val emailLayout = Z_2.a
                    FormComponents.FormTextField(
                        emailValue,
                        emailLambda as Function1<*, *>,
                        "Email",
                        fillSize.then(emailLayout),
                        keyboardEmail,
                        0,
                        false,
                        false,
                        false,
                        null,
                        0,
                        0,
                        composer,
                        28032,
                        0,
                        8160,
                    )
                    // Both paths call a0 with their own key and then p(false), so the same number
                    // of group calls happens whether or not an error is shown.
                    if ((formState.value as ForgotPasswordUiState).errorMessage != null) {
                        composer.a0(652132885)
                        // The !! is applied to the property that the enclosing if just found
                        // non-null.
                        val error = (formState.value as ForgotPasswordUiState).errorMessage!!
                        AppText.Text(
                            error,
                            null,
                            (composer.j(colorsLocal) as AppColors).error,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.j(typographyLocal) as AppTypography).captionStyle,
                            composer,
                            0,
                            0,
                            65530,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(652352954)
                        composer.p(false)
                    }
                    // The submit callback is cached separately from the email callback. h is asked
                    // again for the same view model, and the answer decides only whether
                    // submitLambda is rebuilt.
                    val changedSubmit = composer.h(detail)
                    var submitLambda = composer.P()
                    if (changedSubmit || submitLambda === composerCompanion.empty) {
                        // The adapter has arity 0 for submit()V, matching the Function0 cast at
                        // the button.
                        submitLambda = SuspendFunctionAdapter(
                            0,
                            detail,
                            ForgotPasswordViewModel::class.java,
                            "submit",
                            "submit()V",
                            0,
                            7,
                        )
                        composer.l0(submitLambda)
                    }
                    // isLoading is read at this point, after the error text, and goes to the
                    // button's loading argument.
                    val isLoadingValue = (formState.value as ForgotPasswordUiState).isLoading
                    FormComponents.LoadingButton(
                        "Envoyer le code",
                        submitLambda as Function0<*>,
                        fillSize.then(emailLayout),
                        isLoadingValue,
                        false,
                        composer,
                        390,
                    )
                    // p(true) is the closing call that matches e0 from the column setup and
                    // follows the last child.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                // From here to the first spacer, the setup is the same as in branch 4, including
                // the flag handling and the worked numbers given there.
                val paddingValues = first as Q_2
                val composer = second as u_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(paddingValues)) 2 else 4
                }
                val hasChanges = (changed and 0x13) != 18
                if (composer.S(changed and 1, hasChanges)) {
                    val fillSize = t_2.a_4
                    val layoutChain = e_2.j(fillSize.then(Z_2.b), paddingValues)
                    val lengthCompanion = Dp.Companion
                    val padded = e_2.m(layoutChain, 24f, 0.0f, 2)
                    val topArrangement = androidx.compose.foundation.layout.m_2.a
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        j_2(12f),
                        f_2.a.start,
                        composer,
                        6,
                    )
                    val columnHash = composer.V_3.hashCode()
                    val columnCurrent = composer.l()
                    val columnModifier = composer.materialize(padded)
                    val columnCompositionLocal = k_2.k
                    val columnStart = columnCompositionLocal.constructor
                    composer.e0()
                    if (composer.U) {
                        composer.k(columnStart)
                    } else {
                        composer.o0()
                    }
                    val hashUpdate = ComposeHelpers.applyMeasurePolicy(
                        columnCompositionLocal,
                        composer,
                        measurePolicy,
                        composer,
                        columnCurrent,
                    )
                    if (composer.U || composer.P() != columnHash) {
                        ComposeHelpers.startKeyedGroup(columnHash, composer, columnHash, hashUpdate)
                    }
                    C_2.w(composer, columnCompositionLocal.setModifier, columnModifier)
                    e_2.d(composer, Z_2.e(fillSize, 8f))
                    // The holder's value is cast to ResetPasswordState on each read below.
                    val formState = argument as j0_2<*>
                    // A blank email, as judged by isBlank(), switches to the generic
                    // prompt, so the message never names an empty or whitespace-only address.
                    val intro =
                        if (!(formState.value as ResetPasswordState).email.isBlank()) {
                            "Un code à 6 chiffres a été envoyé à ${
                                (formState.value as ResetPasswordState).email
                            }. Saisissez-le ci-dessous puis créez votre nouveau mot de passe."
                        } else {
                            "Saisissez le code reçu par email puis créez votre nouveau mot de passe."
                        }
                    val typographyLocal = LocalAppTypography.local
                    val bodyStyle = (composer.j(typographyLocal) as AppTypography).bodyStyle
                    val colorsLocal = LocalAppColors.local
                    AppText.Text(
                        intro,
                        null,
                        (composer.j(colorsLocal) as AppColors).secondary,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // The code field uses the NumberPassword keyboard, as the verification
                    // screen's code field also does.
                    val codeValue = (formState.value as ResetPasswordState).code
                    val detail = receiver as ResetPasswordViewModel
                    val changedCode = composer.h(detail)
                    var codeLambda = composer.P()
                    if (changedCode || codeLambda === composerCompanion.empty) {
                        // Each of the three text fields gets its own adapter bound to the same
                        // ResetPasswordViewModel: onCodeChange, onPasswordChange and
                        // onConfirmChange. Each is rebuilt only on its own h check or empty
                        // marker.
                        codeLambda = FunctionReferenceAdapter(
                            1,
                            detail,
                            ResetPasswordViewModel::class.java,
                            "onCodeChange",
                            "onCodeChange(Ljava/lang/String;)V",
                            0,
                            15,
                        )
                        composer.l0(codeLambda)
                    }
                    val keyboardTypes = KeyboardType
                    val keyboardCode = keyboardTypes.NumberPassword
                    val textLayout = Z_2.a
                    FormComponents.FormTextField(
                        codeValue,
                        codeLambda as Function1<*, *>,
                        "Code à 6 chiffres",
                        fillSize.then(textLayout),
                        keyboardCode,
                        0,
                        false,
                        false,
                        false,
                        null,
                        0,
                        0,
                        composer,
                        28032,
                        0,
                        8160,
                    )
                    // The new-password field differs from the code field in passing true as its
                    // seventh argument, along with its own flag values.
                    val passwordValue = (formState.value as ResetPasswordState).newPassword
                    val changedPassword = composer.h(detail)
                    var passwordLambda = composer.P()
                    if (changedPassword || passwordLambda === composerCompanion.empty) {
                        passwordLambda = FunctionReferenceAdapter(
                            1,
                            detail,
                            ResetPasswordViewModel::class.java,
                            "onPasswordChange",
                            "onPasswordChange(Ljava/lang/String;)V",
                            0,
                            16,
                        )
                        composer.l0(passwordLambda)
                    }
                    val keyboardPassword = keyboardTypes.Password
                    val passwordField = fillSize.then(textLayout)
                    FormComponents.FormTextField(
                        passwordValue,
                        passwordLambda as Function1<*, *>,
                        "Nouveau mot de passe (min. 8 caractères)",
                        passwordField,
                        keyboardPassword,
                        0,
                        true,
                        false,
                        false,
                        null,
                        0,
                        0,
                        composer,
                        1600896,
                        0,
                        8096,
                    )
                    // The confirm field mirrors the new-password field, with the same keyboard,
                    // seventh argument and flags, but different text and callback.
                    val confirmValue = (formState.value as ResetPasswordState).confirmPassword
                    val changedConfirm = composer.h(detail)
                    var confirmLambda = composer.P()
                    if (changedConfirm || confirmLambda === composerCompanion.empty) {
                        confirmLambda = FunctionReferenceAdapter(
                            1,
                            detail,
                            ResetPasswordViewModel::class.java,
                            "onConfirmChange",
                            "onConfirmChange(Ljava/lang/String;)V",
                            0,
                            17,
                        )
                        composer.l0(confirmLambda)
                    }
                    val keyboardConfirm = keyboardTypes.Password
                    val confirmField = fillSize.then(textLayout)
                    FormComponents.FormTextField(
                        confirmValue,
                        confirmLambda as Function1<*, *>,
                        "Confirmer le mot de passe",
                        confirmField,
                        keyboardConfirm,
                        0,
                        true,
                        false,
                        false,
                        null,
                        0,
                        0,
                        composer,
                        1600896,
                        0,
                        8096,
                    )
                    // The info and error checks are independent, so both messages can appear
                    // together. Info is drawn first in the accent colour, and error follows in the
                    // error colour.
                    if ((formState.value as ResetPasswordState).infoMessage != null) {
                        // As in branch 4, each outcome calls a0 with its own key followed by
                        // p(false), keeping the group calls balanced.
                        composer.a0(1370429475)
                        val info = (formState.value as ResetPasswordState).infoMessage!!
                        AppText.Text(
                            info,
                            null,
                            (composer.j(colorsLocal) as AppColors).accent,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.j(typographyLocal) as AppTypography).captionStyle,
                            composer,
                            0,
                            0,
                            65530,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1370650505)
                        composer.p(false)
                    }
                    if ((formState.value as ResetPasswordState).errorMessage != null) {
                        composer.a0(1370702244)
                        val error = (formState.value as ResetPasswordState).errorMessage!!
                        AppText.Text(
                            error,
                            null,
                            (composer.j(colorsLocal) as AppColors).error,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.j(typographyLocal) as AppTypography).captionStyle,
                            composer,
                            0,
                            0,
                            65530,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1370922313)
                        composer.p(false)
                    }
                    // The submit, resend and field callbacks are all cached through separate P and
                    // l0 pairs. Their order here is the order they are read back on each pass.
                    val changedSubmit = composer.h(detail)
                    var submitLambda = composer.P()
                    if (changedSubmit || submitLambda === composerCompanion.empty) {
                        submitLambda = SuspendFunctionAdapter(
                            0,
                            detail,
                            ResetPasswordViewModel::class.java,
                            "submit",
                            "submit()V",
                            0,
                            8,
                        )
                        composer.l0(submitLambda)
                    }
                    // isSubmitting drives the button's loading argument, just as isLoading does on
                    // the email form.
                    val isSubmittingValue = (formState.value as ResetPasswordState).isSubmitting
                    FormComponents.LoadingButton(
                        "Réinitialiser et continuer",
                        submitLambda as Function0<*>,
                        fillSize.then(textLayout),
                        isSubmittingValue,
                        false,
                        composer,
                        390,
                    )
                    val changedResend = composer.h(detail)
                    var resendLambda = composer.P()
                    if (changedResend || resendLambda === composerCompanion.empty) {
                        resendLambda = SuspendFunctionAdapter(
                            0,
                            detail,
                            ResetPasswordViewModel::class.java,
                            "resendCode",
                            "resendCode()V",
                            0,
                            9,
                        )
                        composer.l0(resendLambda)
                    }
                    // Resend is enabled only when the cooldown is exactly zero and no resend is
                    // running. For example, cooldown 30 disables it, cooldown 0 with isResending
                    // false enables it, and any nonzero value, including a negative one, disables
                    // it.
                    val resendEnabled =
                        (formState.value as ResetPasswordState).resendCooldownSeconds == 0 &&
                            !(formState.value as ResetPasswordState).isResending
                    val textButtonModifier = fillSize.then(textLayout)
                    // The button's content comes from composableLambda with its own key, wrapping
                    // AuthButtonContent over the same holder with 0 as its second argument.
                    AppTheme.TextButton(
                        resendLambda as Function0<*>,
                        textButtonModifier,
                        resendEnabled,
                        null,
                        null,
                        null,
                        ComposableLambdas.composableLambda(-1109747562, AuthButtonContent(formState, 0), composer),
                        composer,
                        805306416,
                        504,
                    )
                    // This call closes the column after the resend button, which is the last child
                    // in this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // This branch has the same parameter casts as 4 and 5. Its flag test is written as
                // f ? 4 : 2 rather than !f ? 2 : 4, which gives the same bits.
                val paddingValues = first as Q_2
                val composer = second as u_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(paddingValues)) 4 else 2
                }
                val hasChanges = (changed and 0x13) != 18
                if (composer.S(changed and 1, hasChanges)) {
                    val fillSize = t_2.a_4
                    val layoutChain = e_2.j(fillSize.then(Z_2.b), paddingValues)
                    // spacingLarge is reused at the end of the column for the trailing spacer, so
                    // changing it changes both the side value and that spacer.
                    val spacingLarge = 24f
                    val lengthCompanion = Dp.Companion
                    // Unlike branches 4 and 5, the padded chain here is passed through p_2.l
                    // together with the value p_2.i returns for this composer, before materialize.
                    val scrolled = androidx.compose.foundation.p_2.l(
                        e_2.m(layoutChain, spacingLarge, 0.0f, 2),
                        androidx.compose.foundation.p_2.i(composer),
                    )
                    val topArrangement = androidx.compose.foundation.layout.m_2.a
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        j_2(12f),
                        f_2.a.start,
                        composer,
                        6,
                    )
                    val columnHash = composer.V_3.hashCode()
                    val columnCurrent = composer.l()
                    val columnModifier = composer.materialize(scrolled)
                    val columnCompositionLocal = k_2.k
                    val columnStart = columnCompositionLocal.constructor
                    composer.e0()
                    if (composer.U) {
                        composer.k(columnStart)
                    } else {
                        composer.o0()
                    }
                    val hashUpdate = ComposeHelpers.applyMeasurePolicy(
                        columnCompositionLocal,
                        composer,
                        measurePolicy,
                        composer,
                        columnCurrent,
                    )
                    if (composer.U || composer.P() != columnHash) {
                        ComposeHelpers.startKeyedGroup(columnHash, composer, columnHash, hashUpdate)
                    }
                    C_2.w(composer, columnCompositionLocal.setModifier, columnModifier)
                    e_2.d(composer, Z_2.e(fillSize, 8f))
                    // This branch reads typography and colours through AppTheme.typography and
                    // AppTheme.colors on every text, not through the locals used in 4 and 5.
                    val introStyle = AppTheme.typography(composer).bodyStyle
                    AppText.Text(
                        "Un code à 6 chiffres a été envoyé à :",
                        null,
                        AppTheme.colors(composer).secondary,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        introStyle,
                        composer,
                        6,
                        0,
                        65530,
                    )
                    val formState = argument as j0_2<*>
                    // The email is shown as its own text in the accent colour between the two
                    // fixed lines, with no blank check as in the reset screen.
                    val email = (formState.value as VerifyEmailState).email
                    val emailStyle = AppTheme.typography(composer).bodyStyle
                    AppText.Text(
                        email,
                        null,
                        AppTheme.colors(composer).accent,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        emailStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    val hintStyle = AppTheme.typography(composer).captionStyle
                    AppText.Text(
                        "Saisissez-le ci-dessous pour activer votre compte. Vérifiez aussi vos spams.",
                        null,
                        AppTheme.colors(composer).secondary,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        hintStyle,
                        composer,
                        6,
                        0,
                        65530,
                    )
                    // An extra 4f entry separates the hint text from the code field, which only
                    // this branch has.
                    e_2.d(composer, Z_2.e(fillSize, 4f))
                    val otpValue = (formState.value as VerifyEmailState).otp
                    val detail = receiver as VerifyEmailViewModel
                    val changedOtp = composer.h(detail)
                    var otpLambda = composer.P()
                    if (changedOtp || otpLambda === composerCompanion.empty) {
                        // This branch builds the field callback with ViewModelFunction rather than
                        // FunctionReferenceAdapter. It has arity 1 and is bound to onOtpChange,
                        // which takes a String.
                        otpLambda = ViewModelFunction(
                            1,
                            detail,
                            VerifyEmailViewModel::class.java,
                            "onOtpChange",
                            "onOtpChange(Ljava/lang/String;)V",
                            0,
                            1,
                        )
                        composer.l0(otpLambda)
                    }
                    val keyboardOtp = KeyboardType.NumberPassword
                    val textFieldLayout = Z_2.a
                    FormComponents.FormTextField(
                        otpValue,
                        otpLambda as Function1<*, *>,
                        "Code à 6 chiffres",
                        fillSize.then(textFieldLayout),
                        keyboardOtp,
                        0,
                        false,
                        false,
                        false,
                        null,
                        0,
                        0,
                        composer,
                        28032,
                        0,
                        8160,
                    )
                    // The error property here is named error, not errorMessage. Both outcomes
                    // again pair a0 with p(false).
                    if ((formState.value as VerifyEmailState).error != null) {
                        composer.a0(854706614)
                        val error = (formState.value as VerifyEmailState).error!!
                        AppText.Text(
                            error,
                            null,
                            AppTheme.colors(composer).error,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            AppTheme.typography(composer).captionStyle,
                            composer,
                            0,
                            0,
                            65530,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(854926683)
                        composer.p(false)
                    }
                    val changedVerify = composer.h(detail)
                    var verifyLambda = composer.P()
                    if (changedVerify || verifyLambda === composerCompanion.empty) {
                        // verify()V is bound with arity 0, and its selector value differs from
                        // resend's, which is built next.
                        verifyLambda = SuspendFunctionAdapter(
                            0,
                            detail,
                            VerifyEmailViewModel::class.java,
                            "verify",
                            "verify()V",
                            0,
                            10,
                        )
                        composer.l0(verifyLambda)
                    }
                    // The button's fourth argument is its loading flag: isVerifying from the
                    // current state, as the other screens pass theirs.
                    val isVerifying = (formState.value as VerifyEmailState).isVerifying
                    FormComponents.LoadingButton(
                        "Confirmer mon compte",
                        verifyLambda as Function0<*>,
                        fillSize.then(textFieldLayout),
                        isVerifying,
                        false,
                        composer,
                        390,
                    )
                    // The resend callback is cached independently of verifyLambda, so a change
                    // reported by h for one rebuilds only that one.
                    val changedResend = composer.h(detail)
                    var resendLambda = composer.P()
                    if (changedResend || resendLambda === composerCompanion.empty) {
                        resendLambda = SuspendFunctionAdapter(
                            0,
                            detail,
                            VerifyEmailViewModel::class.java,
                            "resend",
                            "resend()V",
                            0,
                            11,
                        )
                        composer.l0(resendLambda)
                    }
                    // The rule is the same as on the reset screen, but the fields are cooldown and
                    // isResending. Only cooldown == 0 combined with isResending false enables the
                    // button.
                    val resendEnabled =
                        (formState.value as VerifyEmailState).cooldown == 0 &&
                            !(formState.value as VerifyEmailState).isResending
                    val textButtonModifier = fillSize.then(textFieldLayout)
                    // The content lambda passes 1 to AuthButtonContent, where the reset screen
                    // passes 0. Both wrap the same formState holder.
                    AppTheme.TextButton(
                        resendLambda as Function0<*>,
                        textButtonModifier,
                        resendEnabled,
                        null,
                        null,
                        null,
                        ComposableLambdas.composableLambda(-1631975670, AuthButtonContent(formState, 1), composer),
                        composer,
                        805306416,
                        504,
                    )
                    // Trailing space after the resend button, sized by spacingLarge, followed by
                    // one more e_2.d entry built from Modifier.navigationBarsPadding().
                    e_2.d(composer, Z_2.e(fillSize, spacingLarge))
                    // This is the last child before the column is closed. It is built from
                    // fillSize joined with Modifier.navigationBarsPadding().
                    e_2.d(composer, fillSize.then(Modifier.navigationBarsPadding()))
                    // The closing p(true) matches e0 from this branch's column setup, as it does
                    // in branches 4 and 5.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
