package app.ui.form

import com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel
import com.fentaren.provider.feature.auth.register.RegisterViewModel
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel
import com.fentaren.provider.feature.messaging.ChatViewModel
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference shared by several view model callbacks; kind selects the target.
class ViewModelFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Picks the target method. The receiver must be the type its branch casts to, or the call
     * throws ClassCastException.
     */
    val kind: Int

    constructor(arity: Int, receiver: Any?, parameterTypes: Class<*>, name: String, signature: String, flags: Int, kind: Int) : super(arity, receiver, parameterTypes, name, signature, flags) {
        this.kind = kind
    }

    /**
     * The argument must match the branch's parameter type. Every branch returns Unit, and any kind
     * not listed calls onRcChange. (Kind 2 was a kotlin-reflect lambda merged into this class by
     * R8; the app never builds it, so it is left out. Kinds 14-17 are the password screens' fields,
     * built as app.compose.FunctionReferenceAdapter.)
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> { val v = o as Boolean; (receiver as RegisterViewModel).onConsentChange(v); Unit }
        1 -> { val s = o as String; (receiver as VerifyEmailViewModel).onOtpChange(s); Unit }
        3 -> { val s = o as String; (receiver as ChatViewModel).setDraft(s); Unit }
        4 -> { val s = o as String; (receiver as ProfileViewModel).onPrenomChange(s); Unit }
        5 -> { val s = o as String; (receiver as ProfileViewModel).onNomChange(s); Unit }
        6 -> { val s = o as String; (receiver as ProfileViewModel).onEntrepriseChange(s); Unit }
        7 -> { val s = o as String; (receiver as ProfileViewModel).onTelephoneChange(s); Unit }
        8 -> { val s = o as String; (receiver as ProfileViewModel).onNpiChange(s); Unit }
        9 -> { val s = o as String; (receiver as ProfileViewModel).onIfuChange(s); Unit }
        14 -> { val s = o as String; (receiver as ForgotPasswordViewModel).onEmailChange(s); Unit }
        15 -> { val s = o as String; (receiver as ResetPasswordViewModel).onCodeChange(s); Unit }
        16 -> { val s = o as String; (receiver as ResetPasswordViewModel).onPasswordChange(s); Unit }
        17 -> { val s = o as String; (receiver as ResetPasswordViewModel).onConfirmChange(s); Unit }
        else -> { val s = o as String; (receiver as ProfileViewModel).onRcChange(s); Unit }
    }
}
