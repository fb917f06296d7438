/*
 * Seeds the region repository with the region from LocalRegionSource at startup, but only when
 * LocalRegionHelper reports the local region feature enabled. The init comes from the factory, and
 * DIStartup is listed as its startup class.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import initializer.StartupInit
import localregion.LocalRegionSource
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import region.RegionRepository
import regions.LocalRegionHelper
import startup.StartupComponent

class LocalRegionStartup(
    context: Context,
    init: () -> StartupInit,
) : LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses: List<Class<out StartupComponent>> = listOf(
        DIStartup::class.java
    )

    class LocalRegionInit(
        private val localRegionProvider: fj.a_2<LocalRegionSource>,
        private val regionRepository: fj.a_2<RegionRepository>,
    ) : StartupInit {
        override suspend fun performInit() {
            if (!LocalRegionHelper.getInstance().isLocalRegionEnabled) return

            regionRepository.get().apply {
                // Only a null region is filled in. A region already stored is never overwritten,
                // and the source is queried only in that case.
                if (region == null) {
                    region = localRegionProvider.get().localRegion
                }
            }
        }
    }

    override fun getStartupClasses(): List<Class<out StartupComponent>> = startupClasses
}
