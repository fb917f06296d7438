/*
 * Reports whether studio onboarding is still needed by reading a boolean preference that is true
 * when unset; StudioOnboardingPresenter writes false to the same key on dismissal.
 */
package mobi.garlavel.studio.v2.onboarding.criterion

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Criterion

class StudioOnboardingCriterion @Inject constructor(
    private val prefs: Prefs
) : Criterion {

    fun isNeedOnboarding(): Boolean {
        return prefs.getBoolean(
            "mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW",
            true
        )
    }
}
