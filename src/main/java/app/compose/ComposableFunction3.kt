/** ScopedContentLambda's name for kotlin's Function3 (composable lambda bodies with three arguments). */
package app.compose

typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
