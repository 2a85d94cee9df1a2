/** lambdas.ComposableLambdas.composableLambda(key, block, composer) = T.m_2.d = rememberComposableLambda(key, true, block). */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = T.m_2.d(key, block, composer)
}
