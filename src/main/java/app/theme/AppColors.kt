/** The dashboard's named theme colours, taken from the values in [ThemeColors]. */
package app.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF0F1923)
val SurfaceCard = Color(0xFF1C2B3A)
val Success = Color(0xFF00C896)
val SuccessContainer = Color(0x2200C896)
val Outline = Color(0x3300C896)
val Warning = Color(0xFFF0A500)
val TextSecondary = Color(0xFF8A9BB0)
val Danger = Color(0xFFFF4D4D)
val DangerContainer = Color(0x18FF4D4D)
val DangerOutline = Color(0x44FF4D4D)
