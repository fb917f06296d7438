/*
 * Decides whether the long intro should be shown. It requires a new installation, the shown pref
 * still false, and no UI test. Beyond that, the onboarding guide 2 experiment must be on and the
 * vertical feed off; needToShowLongIntro only delegates to that check.
 */
package mobi.garlavel.gallery.intro

import javax.inject.Inject
import mobi.garlavel.app.Debug
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class LongIntroCriterion @Inject constructor(
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val verticalFeedCriterion: VerticalFeedCriterion
) {

    /**
     * Read from prefs on every access, so a pref written elsewhere takes effect on the next check.
     */
    private val isLongIntroShown: Boolean
        get() = prefs.getBoolean("pref.long.intro.was.shown", false)

    private val isLongIntroNeeded: Boolean
        get() = InstallationHelper.isNewInstallation() && !isLongIntroShown && !Debug.isUnderUITest

    fun needToShowLongIntro(): Boolean {
        return needToShowOnboardingGuide2Intro()
    }

    fun needToShowOnboardingGuide2Intro(): Boolean {
        // Returns before the experiment helpers are queried.
        if (!isLongIntroNeeded) {
            return false
        }

        return appExperimentsHelper.onBoardingGuide2.isOnboardingGuide2Enable &&
                !verticalFeedCriterion.isVerticalFeedEnabled
    }
}
