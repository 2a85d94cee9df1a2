package app.crypto

import engine.CryptographyState

class JdkAesCmac(
    val state: CryptographyState
) : dev.whyoleg.cryptography.algorithms.AES.CMAC {

    init {
        // Kind 1 casts owner to JdkAesCmac and ensures the AESCMAC pool exists.
        ProviderCallback(
            kind = 1,
            owner = this
        )
    }
}
