/*
 * Sets the suspended flag when the provider's status is "suspendu"; a null provider clears it, a
 * failed lookup leaves it.
 */
package app.listings.ui

import com.fentaren.provider.feature.listings.ListingsViewModel

internal suspend fun checkProviderStatus(model: ListingsViewModel, providerId: String) {
    model.providerRepository.getProvider(providerId)
        .onSuccess { provider ->
            model._isSuspendu.value = provider?.status == "suspendu"
        }
}
