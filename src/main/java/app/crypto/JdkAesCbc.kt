/*
 * Implements the AES CBC algorithm over a shared CryptographyState; init constructs a kind-0
 * ProviderCallback.
 */
package app.crypto

import engine.CryptographyState

class JdkAesCbc(
    val state: CryptographyState
) : dev.whyoleg.cryptography.algorithms.AES.CBC {

    init {
        ProviderCallback(
            kind = 0,
            owner = this
        )
    }
}
