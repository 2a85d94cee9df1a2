/** content/ScreenContent.kt's name for the bound arity-1 references [app.ui.form.ViewModelFunction] (kinds 14-17). */
package app.compose

typealias FunctionReferenceAdapter = app.ui.form.ViewModelFunction
