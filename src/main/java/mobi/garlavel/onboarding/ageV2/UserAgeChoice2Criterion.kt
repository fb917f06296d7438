/*
 * Tells whether the second age choice screen should be shown: only when its experiment is enabled
 * and the stored completion flag is not yet set.
 */
package mobi.garlavel.onboarding.ageV2

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import javax.inject.Inject

class UserAgeChoice2Criterion @Inject constructor(
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * Re-evaluated on each read; the presenter writes the same key once a choice finishes.
     */
    val isAgeChoiceNeedToShow: Boolean
        get() = appExperimentsHelper.ageRequest2.isAgeRequestEnabled()
                && !prefs.getBoolean("mobi.garlavel.app.Prefs.ONBOARDING_AGE_CHOICE_2_IS_COMPLETED", false)
}
