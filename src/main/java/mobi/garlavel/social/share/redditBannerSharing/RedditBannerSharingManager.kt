/*
 * Keeps a Reddit banner tail parameter in prefs in line with the experiment. When the experiment
 * is enabled, it stores "0" for apps older than the configured interval and "1" otherwise. When it
 * is disabled, the key is removed.
 */
package mobi.garlavel.social.share.redditBannerSharing

import javax.inject.Inject
import mobi.garlavel.app.ab.params.RedditBannerExperiment
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class RedditBannerSharingManager @Inject constructor(
    private val prefs: Prefs,
    private val versionManager: VersionManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun updateRedditBannerParameter() {
        val redditParameter: RedditBannerExperiment = appExperimentsHelper.redditBanner
        if (redditParameter.isEnabled) {
            // The comparison is strict: with an interval of 7, an age of 7 still gives "1", while
            // an age of 8 gives "0".
            val isOld: Boolean = versionManager.appAgeInDays > redditParameter.intervalFromInstallation
            prefs.putString("mobi.garlavel.app.Prefs.REDDIT_BANNER_TAIL_PARAMETER", if (isOld) "0" else "1")
        } else {
            prefs.remove("mobi.garlavel.app.Prefs.REDDIT_BANNER_TAIL_PARAMETER")
        }
    }

}
