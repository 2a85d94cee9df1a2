/**
 * The privacy-policy and terms pages (routes PrivacyPolicy, TermsOfService): a top bar with the
 * page's title and a back button, and ScopedContentLambda index 13 / 14 as the body.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

@Composable
private fun LegalPage(title: String, index: Int, onNavigateBack: () -> Unit) {
    val body = rememberComposableLambda(index, true, ScopedContentLambda(index))
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        content = { padding -> body.invoke(padding, currentComposer, 0) },
    )
}

/** "Politique de confidentialité" (ScopedContentLambda index 13). */
@Composable
fun PrivacyPolicyScreen(onNavigateBack: () -> Unit) = LegalPage("Politique de confidentialit\u00e9", 13, onNavigateBack)

/** "CGU" (ScopedContentLambda index 14). */
@Composable
fun TermsOfServiceScreen(onNavigateBack: () -> Unit) = LegalPage("CGU", 14, onNavigateBack)
