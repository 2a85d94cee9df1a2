/** R8 name g5.o_2 = the three-argument Kotlin function type (Any?, Any?, Any?) -> Any?. */
package g5

typealias o_2 = (Any?, Any?, Any?) -> Any?
