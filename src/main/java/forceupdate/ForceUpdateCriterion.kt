/*
 * Decides whether a forced update is required by comparing a target version from feature config
 * with the installed version name. The primary constructor accepts both delegates directly. The
 * secondary constructor builds the default pair from a FeatureConfig.
 */
package forceupdate

import app.experiments3.FeatureConfig
import app.info.AppInfo

class ForceUpdateCriterion(
    private val versionNameDelegate: VersionNameDelegate,
    private val featureDelegate: FeatureDelegate
) {

    constructor(appFeaturesHelper: FeatureConfig) : this(
        versionNameDelegate = VersionNameDelegate(),
        featureDelegate = FeatureDelegate(appFeaturesHelper)
    )

    /**
     * @return true if featureDelegate availability is enabled and newVersion is greater than current version
     */
    fun isForceUpdateRequired(): Boolean = featureDelegate.isForceUpdateEnabled() &&
            BuildVersion(featureDelegate.getNewVersion()) > BuildVersion(versionNameDelegate.getVersionName())

    class FeatureDelegate(private val appFeaturesHelper: FeatureConfig) {
        fun getNewVersion(): String = appFeaturesHelper.forceUpdateParams.newVersion
        // If the feature is disabled, or the target version or the url is empty, no update is
        // required, whatever the versions are.
        fun isForceUpdateEnabled(): Boolean = appFeaturesHelper.forceUpdateParams.let {
            it.isEnabled && it.newVersion.isNotEmpty() && it.url.isNotEmpty()
        }
    }

    class VersionNameDelegate {
        /**
         * Strips the debug suffix, so "3.1.0-debug" parses as 3.1.0. A null version name becomes
         * an empty string.
         */
        fun getVersionName(): String = AppInfo.getVersionName().orEmpty().replace("-debug", "")
    }
}
