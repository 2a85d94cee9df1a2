/** Click callbacks of the admin top bar and the profile screen's dialogs, built by the screen lambdas (merged Function0 classes). */
package callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import com.fentaren.provider.feature.profile.ProfileViewModel

/**
 * Merged click callbacks that act on what they were built with. Kind 7: the admin top bar's action,
 * AdminDashboardViewModel.signOut(then) (receiver the ViewModel, argument the callback). Kind 14:
 * "Ouvrir les paramètres" of the install-permission prompt (receiver the Context, argument the
 * prompt's state): closes the prompt and opens the system page that lets this app install
 * packages; the install itself is tried again from the update card.
 */
class SubmitCallback(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (receiver as AdminDashboardViewModel).signOut(argument as () -> Unit)
            else -> {
                val context = receiver as Context
                (argument as MutableState<Boolean>).value = false
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}

/**
 * kind 3: "Oui" of the sign-out prompt. Closes the prompt ([state] to false) and signs out;
 * [onSignedOut] runs once the session has ended.
 */
class ProfileLambda(
    private val viewModel: ProfileViewModel,
    private val onSignedOut: () -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        viewModel.signOut(onSignedOut)
    }
}
