package app.crypto

import cryptoapi.Algorithm
import cryptoapi.AlgorithmId
import engine.CachedPool
import engine.CryptographyState
import engine.InstanceFactory

/**
 * getOrPut keeps an existing pool, so repeat registrations of one algorithm share it.
 */
class ProviderRegistration(
    state: CryptographyState,
    algorithm: String,
    id: AlgorithmId
) : Algorithm {

    init {
        // Make sure a pool exists for this algorithm.
        state.pools.getOrPut(algorithm) { CachedPool(InstanceFactory(algorithm, 2)) }
    }
}
