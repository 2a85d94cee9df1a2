/** R8 name androidx.compose.foundation.layout.l0_2(3, 0): the navigation-bars padding modifier (ScreenLambda's source twin writes navigationBarsPadding()). */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun l0_2(kind: Int, flags: Int): Modifier = Modifier.navigationBarsPadding()
