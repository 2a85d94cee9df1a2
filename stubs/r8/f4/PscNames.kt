/** R8 name f4.p_2.b = the add-photo tile's icon (ComposableSingletons lambda): Icon(Icons.Default.Add). */
package f4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import r8bridge.runComposable

object p_2 {
    @JvmField
    val b: ComposableLambda = composableLambdaInstance(-1209713406, false) { composer: Composer, _: Int ->
        runComposable(composer) { Icon(Icons.Default.Add, contentDescription = "Ajouter") }
    }
}
