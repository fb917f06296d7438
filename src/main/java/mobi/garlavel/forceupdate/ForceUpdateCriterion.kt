/*
 * Decides whether a forced update applies. The remote feature must be enabled with a non-empty
 * target version and URL, and that target must compare higher than the installed version name. The
 * injected constructor builds both delegates from the features helper, while the internal
 * constructor lets tests supply their own.
 */
package mobi.garlavel.forceupdate

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.helpers.VersionNameProvider

class ForceUpdateCriterion @VisibleForTesting internal constructor(
    private val versionNameDelegate: VersionNameDelegate,
    private val featureDelegate: ForceUpdateFeatureDelegate
) : Criterion {

    @Inject
    constructor(appFeaturesHelper: GarlaVelAppFeaturesHelper) :
            this(
                versionNameDelegate = VersionNameDelegate(),
                featureDelegate = ForceUpdateFeatureDelegate(appFeaturesHelper)
            )

    /**
     * Both versions are parsed again on every read; for example, target "8.6" against installed
     * "8.5.2-debug" compares with "8.5.2" and yields true.
     */
    val isForceUpdateEnabled: Boolean
        get() = featureDelegate.isForceUpdateEnabled &&
                (BuildVersion(featureDelegate.forceUpdateNewVersion) > BuildVersion(versionNameDelegate.trimmedVersionName))

    @VisibleForTesting
    internal class ForceUpdateFeatureDelegate(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) {
        val isForceUpdateEnabled: Boolean
            get() = appFeaturesHelper.forceUpdateParams.let {
                // A blank version or URL keeps the feature off even when the flag is set.
                it.isEnabled && it.newVersion.isNotEmpty() && it.url.isNotEmpty()
            }
        val forceUpdateNewVersion: String
            get() = appFeaturesHelper.forceUpdateParams.newVersion
    }

    @VisibleForTesting
    internal class VersionNameDelegate {
        val trimmedVersionName: String
            get() = VersionNameProvider.platformVersionName.replace("-debug", "")
    }
}
