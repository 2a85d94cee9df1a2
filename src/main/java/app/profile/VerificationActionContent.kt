package app.profile

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.icons.AppIcons
import app.theme.ThemeColors

/**
 * Shared composable content: kind 0 and 1 are text button labels,
 * any other kind is the icon shown inside a badged box.
 */
class VerificationActionContent(
    val kind: Int,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        // Kinds 0 and 1 render text labels; every other value, negatives included, falls through
        // to the badge icon.
        when (kind) {
            0 -> {
                Text("Mettre à jour", fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }

            1 -> {
                Text("\u2715", color = androidx.compose.ui.graphics.Color(ThemeColors.red.toULong()), fontSize = 14.sp)
            }

            else -> {
                // With a null content description, screen readers skip the badge icon.
                Icon(AppIcons.badgeIcon(), contentDescription = null)
            }
        }
    }
}
