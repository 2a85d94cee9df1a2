package com.fentaren.provider.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.ProviderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.jan.supabase.auth.auth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Where the app goes from the splash screen. */
sealed class SplashDestination {
    object Loading : SplashDestination()
    object Login : SplashDestination()
    object ProviderMain : SplashDestination()
    object AdminDashboard : SplashDestination()
}

/**
 * Decides the start route once the saved session is loaded: no session -> Login; an admin
 * (admin_users row, as at sign-in) -> AdminDashboard; a provider (providers row) -> ProviderMain.
 * Anything else, or any failure, -> Login.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val providerRepository: ProviderRepository,
) : ViewModel() {

    private val _destination = MutableStateFlow<SplashDestination>(SplashDestination.Loading)
    val destination: StateFlow<SplashDestination> = _destination.asStateFlow()

    init {
        viewModelScope.launch {
            _destination.value = runCatching {
                authRepository.supabase.auth.awaitInitialization()
                val userId = authRepository.getCurrentUserId() ?: return@runCatching SplashDestination.Login
                when {
                    authRepository.isAdmin(userId) -> SplashDestination.AdminDashboard
                    providerRepository.getProvider(userId).getOrThrow() != null -> SplashDestination.ProviderMain
                    else -> SplashDestination.Login
                }
            }.getOrDefault(SplashDestination.Login)
        }
    }
}
