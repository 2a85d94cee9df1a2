/*
 * Supplies the ServiceProvider candidates for DefaultsSupplier from an empty array, so iteration
 * yields nothing, and rewraps any failure as ServiceConfigurationError.
 */
package app.defaults

class ServiceProviderIterable : kotlin.collections.Iterable<ServiceProvider> {
    override fun iterator(): kotlin.collections.Iterator<ServiceProvider> {
        return try {
            arrayOf<ServiceProvider>()
                .asList()
                .iterator()
        } catch (
            thrown: Throwable
        ) { throw java.util.ServiceConfigurationError(thrown.message, thrown) }
    }
}
