/** The top bar the Java lambdas call (AdminContentLambda): material3 TopAppBar(title, navigationIcon), lowered. */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun AppTopBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, mask: Int) =
    I.u_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, mask)
