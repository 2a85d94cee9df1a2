/** Package `function`: content/ScreenContent.kt's names of the kotlin function types. */
package function

typealias ComposableFunction0 = Function0<*>
typealias ComposableFunction1 = Function1<*, *>
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
