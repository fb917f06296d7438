/*
 * Decides whether the menu tutorial should appear: only when the menu onboarding experiment is
 * enabled and the completion flag has not been stored in prefs.
 */
package mobi.garlavel.main.menu.tutorial

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.app.prefs.Prefs

@Singleton
class MenuTutorialCriterion @Inject constructor(
    private val abExperimentsHelper: ABExperimentsHelper,
    private val prefs: Prefs
) {

    fun isMenuTutorialNeedToShow() = abExperimentsHelper.isMenuOnboardingEnabled() &&
            !prefs.getBoolean("menu.tutorial.shown", false)
}
