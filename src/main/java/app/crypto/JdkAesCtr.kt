/*
 * Implements the AES CTR algorithm over a shared CryptographyState; init constructs a kind-2
 * ProviderCallback.
 */
package app.crypto

import engine.CryptographyState

class JdkAesCtr(
    val state: CryptographyState
) : dev.whyoleg.cryptography.algorithms.AES.CTR {

    init {
        ProviderCallback(
            kind = 2,
            owner = this
        )
    }
}
