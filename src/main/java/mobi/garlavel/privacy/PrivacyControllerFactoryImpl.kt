/*
 * Assembles a PrivacyController from a new PrivacyApplicableController, the
 * IabConsentStringRepository object, a preferences cache over the Prefs instance and the injected
 * HardcodeFeedController. Each call builds a separate controller.
 */
package mobi.garlavel.privacy

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.security.HardcodeFeedController

class PrivacyControllerFactoryImpl(
        private val hardcodeFeedController: HardcodeFeedController
) : PrivacyControllerFactory {

    override fun createPrivacyController(): PrivacyController {
        return PrivacyController(
                PrivacyApplicableController(),
                IabConsentStringRepository,
            PrivacyPrefsCache(Prefs.instance()),
                hardcodeFeedController
        )
    }
}
