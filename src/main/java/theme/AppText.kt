/** content/ScreenContent.kt's name for [app.ui.components.AppText]. */
package theme

typealias AppText = app.ui.components.AppText
