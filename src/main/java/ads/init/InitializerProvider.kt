/*
 * Supplies the initializer for an ad network, rejecting networks it cannot serve.
 */
package ads.init

import ads.init.AdSdkManager.AdNetwork
import app.results.BundleInitializer

interface InitializerProvider {

    @Throws(IllegalArgumentException::class)
    fun createInitializer(sdk: AdNetwork): BundleInitializer

}
