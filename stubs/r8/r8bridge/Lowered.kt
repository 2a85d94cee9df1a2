/** Helper for the lowered-shape bridges: runs a source @Composable lambda with a composer handed in by hand. */
package r8bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in [composer]'s current group, as a lowered caller would run a composable. */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A lowered lambda as the composable function type it stands for. Kotlin's `as` to a function type
 * checks the arity by the first FunctionN the object implements, and a ComposableLambda implements
 * them all (Function2 first), so only an unchecked cast lets it stand for a scope lambda.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lowered(content: Any?): T = content as T
