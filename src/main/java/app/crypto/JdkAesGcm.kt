/*
 * Implements the AES GCM algorithm over a shared CryptographyState; init constructs a kind-4
 * ProviderCallback.
 */
package app.crypto

import engine.CryptographyState

class JdkAesGcm(
    val state: CryptographyState
) : dev.whyoleg.cryptography.algorithms.AES.GCM {

    init {
        ProviderCallback(
            kind = 4,
            owner = this
        )
    }
}
