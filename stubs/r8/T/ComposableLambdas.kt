/**
 * R8 name in package T: m_2.d(key, block, composer) = rememberComposableLambda(key, tracked = true,
 * block). A block that is already a ComposableLambda (a source composable lambda) is handed on as it
 * is: the runtime cannot run one inside another.
 */
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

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
