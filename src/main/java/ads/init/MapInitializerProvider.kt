/*
 * Looks initializers up in a fixed map, allowing only networks in supportedSdks; getValue throws
 * if a supported network lacks an entry.
 */
package ads.init

import ads.init.AdSdkManager.AdNetwork
import app.results.BundleInitializer

class MapInitializerProvider(
    private val initializers: Map<AdNetwork, BundleInitializer>,
    private val supportedSdks: List<AdNetwork>,
) : InitializerProvider {

    @Throws(IllegalArgumentException::class)
    override fun createInitializer(sdk: AdNetwork): BundleInitializer {
        require(sdk in supportedSdks) { "not supported sdk" }
        return initializers.getValue(sdk)
    }

}
