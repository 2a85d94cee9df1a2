/** Helper for the lowered-shape bridges: runs a source @Composable lambda with a composer handed in by hand. */
package r8bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in [composer]'s current group, as a lowered caller would run a composable. */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
