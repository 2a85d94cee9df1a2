/** R8 name androidx.compose.ui.a_2: c(composer, modifier) = composer.materialize(modifier). */
package androidx.compose.ui

import androidx.compose.runtime.Composer

object a_2 {
    /** composer.materialize(modifier). */
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
