/*
 * Chooses how one string is drawn from an integer code: plain text, a label-styled line, one of
 * two imported helper composables, or a title beside a circular initial avatar.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard.ui.SectionTitle

/** Renders [text] in the layout selected by [kindValue]; 5 shows it next to a round initial avatar. */
@Composable
private fun AdminChatComposable(text: String, kindValue: Int) {
    // Codes 0, 2 and any value outside 0 to 5 all give an unstyled Text, so only 1, 3, 4 and 5
    // change the look.
    when (kindValue) {
        0 -> {
            Text(text = text)
        }
        1 -> {
            EmptyMessage(text)
        }
        2 -> {
            Text(text = text)
        }
        3 -> {
            Text(text = text, style = MaterialTheme.typography.labelMedium)
        }
        4 -> {
            SectionTitle(text)
        }
        5 -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Container and on-container colors are taken as a pair so the initial stays
                // readable on the circle.
                val c = MaterialTheme.colorScheme
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(c.primaryContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    // The initial is the first character uppercased, so "support" shows "S"; an
                    // empty string has no first character and shows "?".
                    Text(
                        text = text.firstOrNull()?.uppercaseChar()?.toString() ?: "?",
                        color = c.onPrimaryContainer,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // The gap keeps the 36 dp circle apart from the title text.
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = text, style = MaterialTheme.typography.titleMedium)
            }
        }
        else -> {
            Text(text = text)
        }
    }

}
