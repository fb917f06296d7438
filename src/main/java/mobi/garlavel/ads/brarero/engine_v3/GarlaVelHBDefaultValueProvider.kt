/*
 * Picks region-dependent default ids for bidding experiments. In the Brazil region it returns ids
 * read from project string resources, and in every other region it defers to
 * HBDefaultValueProvider.
 */
package mobi.garlavel.ads.brarero.engine_v3

import android.content.Context

import dagger.Lazy

import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager

class GarlaVelHBDefaultValueProvider(private val context: Context, private val regionManager: Lazy<RegionManager>) :
    HBDefaultValueProvider(context) {
    /**
     * Recomputed on each access. A null current region makes the comparison false, so the
     * superclass defaults are used.
     */
    private val isBrazilRegion: Boolean
        get() = regionManager.get().getCurrentRegion()?.regionCode == RegionCode.BRAZIL

    /**
     * In Brazil the list holds exactly two ids, in resource order 1 then 2.
     */
    override fun getBiddingExperimentBannerMopubId(): List<String> {
        return if (isBrazilRegion) {
            listOf(
                context.getString(projectResources.defaultBrazilBannerMopubId1),
                context.getString(projectResources.defaultBrazilBannerMopubId2)
            )
        } else super.getBiddingExperimentBannerMopubId()
    }

    override fun getBiddingExperimentNativeMopubId(): String {
        return if (isBrazilRegion) {
            context.getString(projectResources.defaultBrazilNativeMopubId)
        } else super.getBiddingExperimentNativeMopubId()
    }

}
