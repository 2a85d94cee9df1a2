package credentials

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's remembered login (singleton): keeps the last signed-in e-mail under "saved_email" so
 * the login screen can fill it in next time.
 */
class CredentialStore(context: Context) {

    val prefs: SharedPreferences =
        context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    /**
     * Called after a successful sign-in. Only the e-mail is kept: the password is never written,
     * and the session itself (tokens) is kept by Supabase Auth.
     */
    fun saveCredentialsAfterLogin(
        email: String,
        password: String,
        accessToken: String?,
        refreshToken: String?,
        partnerId: String,
        partnerName: String?,
        partnerLogo: String?,
    ) {
        prefs.edit().putString("saved_email", email.trim()).apply()
    }
}
