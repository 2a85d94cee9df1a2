/*
 * Shows the sign-in form and keeps it in step with the view model's UI state, so each change to
 * the e-mail, password, loading flag or error message recomposes the column. Text edits go to the
 * view model's change handlers. The button passes onLoginSuccess to submit instead of calling it,
 * so the view model decides when navigation happens. The two text buttons call their navigation
 * callbacks directly.
 */
package app.ui.wizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.AppButton
import app.ui.components.AppTextField
import com.fentaren.provider.feature.auth.login.LoginViewModel

/**
 * viewModel defaults to hiltViewModel(), so a caller can pass its own instance instead.
 */
@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onNavigateToRegister: () -> Unit,
    onNavigateToForgotPassword: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // collectAsState collects only while this screen is composed, and the by delegate reads the
    // latest value on each recomposition.
    val uiState by viewModel.uiState.collectAsState()

    // Arrangement.Center places the whole block in the middle of the screen's height, with 24dp of
    // padding at each side.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "HOSTNEST",
            color = Color.White,
            style = TextStyle(fontSize = 44.sp, fontWeight = FontWeight.Black, letterSpacing = 4.sp),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = "Espace prestataire",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(32.dp))
        // The field shows only the value held in the view model's state, so an edit appears only
        // after onEmailChange updates that state.
        AppTextField(
            value = uiState.email,
            onValueChange = viewModel::onEmailChange,
            label = "Email",
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Email,
            )
        Spacer(Modifier.height(12.dp))
        // KeyboardType.Password asks for a password keyboard. The value shown comes from state,
        // just as with the e-mail field.
        AppTextField(
            value = uiState.password,
            onValueChange = viewModel::onPasswordChange,
            label = "Mot de passe",
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Password,
            isPassword = true,
            )
        // The spacer sits inside let, so no gap is left when there is no error message.
        uiState.errorMessage?.let { error ->
            Spacer(Modifier.height(8.dp))
            Text(text = error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(20.dp))
        // isLoading is read from the same state that signIn resets to false on both success and
        // failure.
        AppButton(
            title = "Se connecter",
            onClick = { viewModel.submit(onLoginSuccess) },
            modifier = Modifier.fillMaxWidth(),
            isLoading = uiState.isLoading,
            false,
        )
        Spacer(Modifier.height(8.dp))
        // Navigation goes straight to the callback and does not touch the view model's state.
        TextButton(onClick = onNavigateToForgotPassword) { Text("Mot de passe oublié ?") }
        TextButton(onClick = onNavigateToRegister) { Text("Je n'ai pas encore de compte") }
    }
}
