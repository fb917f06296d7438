/*
 * Onboarding screen controller that never asks to be shown and carries an empty tag.
 */
package mobi.garlavel.onboarding.onetap

import javax.inject.Inject
import mobi.garlavel.onboarding.main.OnboardingScreenController

class OneTapOnboardingController @Inject constructor() : OnboardingScreenController {

    override fun isNeedToShow() = false

    override val tag = ""

}
