/** R8 name X3.a_2 = the app's colour constants (app.theme.ThemeColors) read by the add-photo tile: b its background, f its border. */
package X3

import app.theme.ThemeColors

object a_2 {
    @JvmField val b: Long = ThemeColors.tealFaintest
    @JvmField val f: Long = ThemeColors.teal
}
