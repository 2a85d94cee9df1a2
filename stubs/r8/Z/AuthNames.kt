/** R8 name Z.i = the app's bound arity-0 reference functions.SuspendFunctionAdapter (refresh kinds 15, 18, 21). */
package Z

typealias i = functions.SuspendFunctionAdapter
