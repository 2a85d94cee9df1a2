package dev.whyoleg.cryptography.algorithms

// Standard elliptic curve names, each wrapped as an EC.Curve value.
object EcCurves {
    /**
     * Each getter builds a new EC.Curve on every read instead of sharing one instance.
     */
    val p256: EC.Curve get() = EC.Curve("P-256")
    val p384: EC.Curve get() = EC.Curve("P-384")
    val p521: EC.Curve get() = EC.Curve("P-521")

    val secp256k1: EC.Curve get() = EC.Curve("secp256k1")
    val brainpoolP256r1: EC.Curve get() = EC.Curve("brainpoolP256r1")
    val brainpoolP384r1: EC.Curve get() = EC.Curve("brainpoolP384r1")
    val brainpoolP512r1: EC.Curve get() = EC.Curve("brainpoolP512r1")
}
