/** Shared form/status composables, in the lowered shape their Kotlin and Java callers use: error message with retry, centered text. */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import r8bridge.runComposable

object FormComponents {
    /** The message in the error colour, and a "Réessayer" button when [onRetry] is given (mask bit 1: modifier defaulted). */
    @JvmStatic
    fun ErrorMessage(message: String?, modifier: Modifier?, onRetry: Function0<*>?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            Column(
                modifier = (modifier ?: Modifier).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(text = message ?: "", color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                if (onRetry != null) {
                    Button(onClick = { onRetry.invoke() }) { Text("R\u00e9essayer") }
                }
            }
        }

    /** [text] centred in the available space. */
    @JvmStatic
    fun CenteredText(text: String, modifier: Modifier?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = text, textAlign = TextAlign.Center)
            }
        }
}
