package app.common

/** The bottom-bar lambda of the main scaffold, another name of [app.ui.screens.ScreenContentLambda] (kind 23). */
typealias NavStateLambda = app.ui.screens.ScreenContentLambda
