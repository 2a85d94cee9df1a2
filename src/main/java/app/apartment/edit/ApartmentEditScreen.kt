/**
 * The listing editor's screen pieces that Java callers reach as ApartmentEditScreenKt: the top bar
 * (back button + title) and the back-arrow icon held as a composable lambda.
 */
package app.apartment.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The back arrow shown in the editor's back button (AdminContentLambda passes it as a button content). */
@JvmField
val backIcon: ComposableLambda = composableLambdaInstance(-1420371090, false, { composer: androidx.compose.runtime.Composer, changed: Int ->
    r8bridge.runComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
})

/** Top bar of the editor: [title] ("Nouvelle annonce" / "Modifier l'annonce") and a back button running [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApartmentEditTopBar(onBack: () -> Unit, title: ComposableLambda) {
    TopAppBar(
        title = { title.invoke(currentComposer, 0) },
        navigationIcon = { IconButton(onClick = onBack) { backIcon.invoke(currentComposer, 0) } },
    )
}
