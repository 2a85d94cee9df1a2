package app.crypto

import engine.CryptographyState

class HashProvider(
    val state: CryptographyState
) : dev.fentefen.cryptography.algorithms.b_2 {

    init {
        // Kind 0 selects the branch that ignores input and returns a new KeyWrapper.
        ProviderCallback(
            kind = 0,
            owner = this
        )
    }
}
