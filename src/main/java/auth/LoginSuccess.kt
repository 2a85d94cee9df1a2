/*
 * Holds the user id from a successful login as an AuthResult.
 */
package auth

data class LoginSuccess(val userId: String) : AuthResult() {
    /**
     * Labels the text "Success" rather than the class name.
     */
    override fun toString(): String = "Success(userId=$userId)"
}
