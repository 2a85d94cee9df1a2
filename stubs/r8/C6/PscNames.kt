/** R8 name C6.v_2(0) = kotlin.NoWhenBranchMatchedException (the exhaustive-when throw). */
package C6

@Suppress("UNUSED_PARAMETER")
fun v_2(unused: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
