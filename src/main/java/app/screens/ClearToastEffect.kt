/*
 * Runs as a two-argument suspend lambda. It reads the current message from messageState, passes it
 * with hostState to the suspending c2_2.b call, and then calls clearToast on the view model. A
 * null message ends the run at once, with nothing cleared. If the call suspends, state 1 and
 * pendingViewModel let the resumed run finish the clear.
 */
package app.screens

import I.c2_2
import androidx.compose.runtime.j0_2
import com.fentaren.provider.feature.admin.AdminDashboardViewModel

// Shows the pending toast message, then clears it on the view model.
class ClearToastEffect(
    val messageState: j0_2,
    val hostState: c2_2,
    val viewModel: AdminDashboardViewModel,
    completion: V4.c_2?
) : X4.i(2, completion), (Any?, Any?) -> Any? {
    var pendingViewModel: AdminDashboardViewModel? = null
    var state: Int = 0

    override fun create(
        value: Any?,
        completion: V4.c_2
    ): V4.c_2 {
        val vm = viewModel
        // Each invoke builds a fresh instance through create, so state starts at 0 and the lambda
        // can run again.
        return ClearToastEffect(messageState, hostState, vm, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as C6.E_2, completion as V4.c_2) as ClearToastEffect).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = W4.a_2.COROUTINE_SUSPENDED
        val current = state
        val vm: AdminDashboardViewModel
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resumption the view model saved before suspending is used, so clearToast runs
            // only after the show call has returned.
            vm = pendingViewModel!!
            i5.a_2.b0(result)
            vm.clearToast()
        } else {
            i5.a_2.b0(result)
            val message = messageState.value as String?
            if (message != null) {
                vm = viewModel
                pendingViewModel = vm
                state = 1
                if (c2_2.b(hostState, message, this) == suspended) {
                    return suspended
                }
                vm.clearToast()
            }
        }
        return Unit
    }
}
