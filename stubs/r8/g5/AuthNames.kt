/** R8 names in package g5 (kotlin function types) as RegisterScreen uses them: a_2 = () -> Unit, r_2 = the six-String sign-up callback. */
package g5

typealias a_2 = () -> Unit
typealias r_2 = (String, String, String, String, String, String) -> Unit
