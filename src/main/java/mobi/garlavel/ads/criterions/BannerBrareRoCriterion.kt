/*
 * Reports whether BrareRo banner mode is enabled for each of four ad providers. Each flag is read
 * from the app feature settings on every call.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Being open lets subclasses override each provider flag separately.
 */
@Singleton
open class BannerBrareRoCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    open fun isAmazonBannerBrareRoEnabled(): Boolean {
        return appFeaturesHelper.amazonBannerBrareRoParams.isEnabled
    }

    open fun isPrebidBannerBrareRoEnabled(): Boolean {
        return appFeaturesHelper.prebidBannerBrareRoParams.isEnabled
    }

    open fun isAppodealBannerBrareRoEnabled(): Boolean {
        return appFeaturesHelper.appodealBannerBrareRoParams.isEnabled
    }

    open fun isSmaatoBannerBrareRoEnabled(): Boolean {
        return appFeaturesHelper.smaatoBannerBrareRoParams.isEnabled
    }
}
