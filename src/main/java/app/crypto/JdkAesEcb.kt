/*
 * Implements the AES ECB algorithm over a shared CryptographyState; init constructs a kind-3
 * ProviderCallback.
 */
package app.crypto

import engine.CryptographyState

class JdkAesEcb(
    val state: CryptographyState
) : dev.whyoleg.cryptography.algorithms.AES.ECB {

    init {
        ProviderCallback(
            kind = 3,
            owner = this
        )
    }
}
