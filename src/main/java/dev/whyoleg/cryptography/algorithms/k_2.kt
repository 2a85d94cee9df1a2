package dev.whyoleg.cryptography.algorithms

// Standard elliptic curve names, each wrapped as an l_2 value.
object k_2 {
    /**
     * Each getter builds a new l_2 on every read instead of sharing one instance.
     */
    val p256: l_2 get() = l_2("P-256")
    val p384: l_2 get() = l_2("P-384")
    val p521: l_2 get() = l_2("P-521")

    val secp256k1: l_2 get() = l_2("secp256k1")
    val brainpoolP256r1: l_2 get() = l_2("brainpoolP256r1")
    val brainpoolP384r1: l_2 get() = l_2("brainpoolP384r1")
    val brainpoolP512r1: l_2 get() = l_2("brainpoolP512r1")
}
