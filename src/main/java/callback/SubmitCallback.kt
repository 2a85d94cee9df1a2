/**
 * Merged click callbacks that hand a completion callback to a ViewModel. Kind 7: the admin top
 * bar's action, AdminDashboardViewModel.signOut(then). (Java's callbacks.SubmitCallback(ctx, 14,
 * state) is the same R8 class; its kind 14 belongs to the profile screens.)
 */
package callback

import com.fentaren.provider.feature.admin.AdminDashboardViewModel

class SubmitCallback(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (receiver as AdminDashboardViewModel).signOut(argument as () -> Unit)
        }
    }
}
