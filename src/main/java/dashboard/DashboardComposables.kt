/** The admin dashboard top bar's action icon (content of content.ScreenContent selector 3's IconButton): sign out. */
package dashboard

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.icons.logout.LogoutIcons

object DashboardComposables {
    private val icon: @Composable () -> Unit = {
        Icon(LogoutIcons.logout(), contentDescription = "Se d\u00e9connecter")
    }

    @JvmField
    val actionIcon: ComposableLambda = composableLambdaInstance(-1_370_241_615, false, icon)
}
