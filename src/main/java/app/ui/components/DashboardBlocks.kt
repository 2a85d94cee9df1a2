/** Small dashboard pieces: a stat block (icon, figure, label) and the provider's round avatar. */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.Outline
import app.theme.SurfaceCard
import app.theme.TextSecondary
import coil.compose.AsyncImage

/**
 * The modifier order matters: clip comes before background so the SurfaceCard fill follows the
 * 12.dp corners, the border reuses that shape, and padding comes last so the content sits inside
 * the border; icon, figure and label are then stacked and centred.
 */
@Composable
fun StatBlock(icon: String, label: String, value: Int, color: Color, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SurfaceCard)
            .border(1.dp, Outline, RoundedCornerShape(12.dp))
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = icon)
        // value is an Int shown as its plain decimal string, e.g. 42 as "42", bold and in the
        // caller's colour.
        Text(text = value.toString(), color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(text = label, color = TextSecondary, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
fun ProfileAvatar(photoUrl: String?, modifier: Modifier?) {
    // size, then clip to CircleShape, then background, so the image and the placeholder share the
    // same 44.dp round frame.
    val avatarModifier = (modifier ?: Modifier).size(44.dp).clip(CircleShape).background(SurfaceCard)
    if (photoUrl != null) {
        // Only a null photoUrl selects the placeholder; an empty or broken URL still goes to
        // AsyncImage, and Crop fills the circle while keeping the aspect ratio.
        AsyncImage(model = photoUrl, contentDescription = null, modifier = avatarModifier, contentScale = ContentScale.Crop)
    } else {
        Box(avatarModifier, contentAlignment = Alignment.Center) { Text(text = "\ud83d\udc64") }
    }
}
