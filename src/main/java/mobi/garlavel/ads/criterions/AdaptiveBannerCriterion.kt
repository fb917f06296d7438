/*
 * Exposes the adaptive banner experiment's mediation settings and maps its configured height to a
 * banner size. When the experiment is off, it falls back to the standard 320x50 size.
 */
package mobi.garlavel.ads.criterions

import com.miteza.util.AdSize
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
open class AdaptiveBannerCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) :
    Criterion {

    open val isMediationEnabled: Boolean
        get() = appExperimentsHelper.adaptiveBannerExperiment.isExperimentEnabled

    open val maxSdkKey: String
        get() = appExperimentsHelper.adaptiveBannerExperiment.maxSdkKey

    open val maxAdUnit: String
        get() = appExperimentsHelper.adaptiveBannerExperiment.maxAdUnit

    open val bidFloor: Double
        get() {
            return appExperimentsHelper.adaptiveBannerExperiment.bidFloor
        }

    /**
     * Returns the height as text only while mediation is enabled, and null otherwise.
     */
    open fun getHeight(): String? {
        return if(isMediationEnabled) appExperimentsHelper.adaptiveBannerExperiment.heightSize.toString() else null
    }

    open fun getBannerAdSize(): AdSize {
        if (!isMediationEnabled) return AdSize.AD_320x50
        // Only heights 65 and 100 have adaptive sizes; any other value, for example 90, yields
        // 320x50.
        appExperimentsHelper.adaptiveBannerExperiment.heightSize.let {
            return when (it) {
                65L -> AdSize.AD_ADAPTIVE_65
                100L -> AdSize.AD_ADAPTIVE_100
                else -> AdSize.AD_320x50
            }
        }
    }
}
