/**
 * Bound arity-0 references to ViewModel methods (R8 merged them into one class, kind picks the
 * target): the screens' submit / resend / retry / refresh / send buttons. The targets are plain
 * functions.
 */
package functions

import com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel
import com.fentaren.provider.feature.bookings.ProviderBookingsViewModel
import com.fentaren.provider.feature.dashboard.DashboardViewModel
import com.fentaren.provider.feature.listings.ListingsViewModel
import com.fentaren.provider.feature.messaging.ChatViewModel
import com.fentaren.provider.feature.messaging.ConversationsListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A no-argument function reference bound to one ViewModel instance, the receiver, so a screen can
 * hand a button its method as a plain lambda.
 */
class SuspendFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    /** Which bound method invoke() calls. */
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Casts the bound receiver to the class that kind expects and calls that method on it; a
     * receiver of another class throws ClassCastException. A kind not listed here, such as 12 or
     * 17, calls nothing and still returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            7 -> (receiver as ForgotPasswordViewModel).submit()
            8 -> (receiver as ResetPasswordViewModel).submit()
            9 -> (receiver as ResetPasswordViewModel).resendCode()
            10 -> (receiver as VerifyEmailViewModel).verify()
            11 -> (receiver as VerifyEmailViewModel).resend()
            // The ViewModels in kinds 14 to 22 are not touched by kinds 7 to 11, so which numbers
            // are used depends on the receiver's class.
            14 -> (receiver as ProviderBookingsViewModel).load()
            15 -> (receiver as DashboardViewModel).refresh()
            16 -> (receiver as DashboardViewModel).load()
            18 -> (receiver as ListingsViewModel).refresh()
            19 -> (receiver as ListingsViewModel).load()
            20 -> (receiver as ChatViewModel).send()
            21 -> (receiver as ConversationsListViewModel).refresh()
            22 -> (receiver as ConversationsListViewModel).load()
        }
        // Always Unit, so whatever the called method returns is dropped.
        return Unit
    }
}
