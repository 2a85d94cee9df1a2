/**
 * R8 names in package T: f_2 = runtime ComposableLambda (ComposableLambdaImpl), built as
 * f_2(tracked, key, block) = composableLambdaInstance(key, tracked, block); m_2.d(key, block, composer)
 * = rememberComposableLambda(key, tracked = true, block). A block that is already a ComposableLambda (a
 * source composable lambda) is handed on as it is: the runtime cannot run one inside another.
 */
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

typealias f_2 = ComposableLambda

fun f_2(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)

object m_2 {
    /** rememberComposableLambda(key, true, block): remembered once, its block updated on each call. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        if (block is ComposableLambda) return block
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(lambda)
        }
        (lambda as ComposableLambdaImpl).update(block)
        return lambda
    }
}
