package app.crypto

import engine.CryptographyState

class KeyAgreementProvider(
    val state: CryptographyState
) : dev.fentefen.cryptography.algorithms.j_2 {

    init {
        // Kind 4 selects the branch that ignores input and returns a new KeyWrapper.
        ProviderCallback(
            kind = 4,
            owner = this
        )
    }
}
