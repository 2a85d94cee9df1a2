/** The error-with-retry content (ErrorState, kind 13/14/16, ViewModel): another name of [app.ui.screens.ScreenContentLambda]. */
package app.ui.components

typealias RetryContentLambda = app.ui.screens.ScreenContentLambda
