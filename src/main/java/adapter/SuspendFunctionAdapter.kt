/** content/ScreenContent.kt's name for [functions.SuspendFunctionAdapter]. */
package adapter

typealias SuspendFunctionAdapter = functions.SuspendFunctionAdapter
