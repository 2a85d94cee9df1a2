package auth

/**
 * Outcome of an auth call. The repository's calls answer with an [Outcome]: [Success] carrying its
 * data or [Error] carrying a message for the screen. The sign-up body also answers [LoginSuccess]
 * (a session was opened) or [NoSession] (the e-mail must be confirmed first).
 */
sealed class AuthResult {
    /** What AuthRepository's calls return: exactly [Success] or [Error]. */
    sealed class Outcome<out T> : AuthResult()

    data class Success<out T>(val data: T) : Outcome<T>()

    data class Error(val message: String?) : Outcome<Nothing>()
}

/** Sign-up went through but opened no session: the account waits for its e-mail code. */
object NoSession : AuthResult()
