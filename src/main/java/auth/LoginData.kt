package auth

/**
 * What a successful sign-in hands back: the session's tokens, the signed-in account as the
 * "partner", and the name to show for it.
 */
data class LoginData(
    val supabaseAccessToken: String?,
    val supabaseRefreshToken: String?,
    val partner: Partner,
    val fullName: String,
) {
    data class Partner(val id: String, val name: String?, val logoUrl: String?)
}
