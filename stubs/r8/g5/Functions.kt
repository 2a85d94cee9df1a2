/** R8 names in package g5: the Kotlin function types k_2 = (Any?) -> Any?, n_2 = (Any?, Any?) -> Any? (a_2 and r_2 are in AuthNames.kt). */
package g5

typealias k_2 = (Any?) -> Any?
typealias n_2 = (Any?, Any?) -> Any?
