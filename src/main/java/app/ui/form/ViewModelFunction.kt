package app.ui.form

import com.fentaren.provider.feature.auth.register.RegisterViewModel
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel
import com.fentaren.provider.feature.messaging.ChatViewModel
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.checker.e_2
import l6.g_2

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
     * The argument must match the branch's parameter type. Every branch except 2 returns Unit, and
     * any kind outside 0..9 calls onRcChange.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> { val v = o as Boolean; (receiver as RegisterViewModel).onConsentChange(v); Unit }
        1 -> { val s = o as String; (receiver as VerifyEmailViewModel).onOtpChange(s); Unit }
        2 -> { val t = o as g_2; (receiver as e_2).a(t) }
        3 -> { val s = o as String; (receiver as ChatViewModel).setDraft(s); Unit }
        4 -> { val s = o as String; (receiver as ProfileViewModel).onPrenomChange(s); Unit }
        5 -> { val s = o as String; (receiver as ProfileViewModel).onNomChange(s); Unit }
        6 -> { val s = o as String; (receiver as ProfileViewModel).onEntrepriseChange(s); Unit }
        7 -> { val s = o as String; (receiver as ProfileViewModel).onTelephoneChange(s); Unit }
        8 -> { val s = o as String; (receiver as ProfileViewModel).onNpiChange(s); Unit }
        9 -> { val s = o as String; (receiver as ProfileViewModel).onIfuChange(s); Unit }
        else -> { val s = o as String; (receiver as ProfileViewModel).onRcChange(s); Unit }
    }
}
