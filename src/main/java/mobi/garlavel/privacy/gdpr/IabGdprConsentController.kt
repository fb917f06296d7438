/*
 * Turns the privacy controller's state stream into GdprState values for consumers. For each
 * emitted state it reads the current TC string and non-TCF flag from IabConsentStringRepository.
 * As a singleton, one instance is shared. init only fills in missing prefs defaults and subscribes
 * to nothing.
 */
package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.privacy.GdprState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyType

@Singleton
class IabGdprConsentController @Inject constructor(
    private val privacyController: PrivacyController
) : GdprConsentController {
    /**
     * States with unknown GDPR applicability are skipped, so nothing is emitted until it is known.
     * That is why isTargetingInGdprEnabled is always true. Equal consecutive states are dropped.
     */
    override val gdprState: Observable<GdprState>
        get() = privacyController.getPrivacyState()
            .filter { it.isGdprApplicable() != null }
            .map {
                // The repository values are read when a privacy state arrives, so a TC string
                // change alone triggers no new emission. The CCPA flags are true only for the CCPA
                // privacy type, so other US types yield false.
                GdprState(
                    isApplicable = it.isGdprApplicable() ?: false,
                    isTargetingInGdprEnabled = true,
                    consentString = IabConsentStringRepository.cachedConsentString,
                    purposeConsents = null,
                    vendorConsents = null,
                    nonTcfConsentAvailable = IabConsentStringRepository.cachedNonTcfVendors,
                    isLgpdAccepted = it.isLgpdAccepted() ?: false,
                    isCcpaAccepted = it.usaPrivacy?.privacyType == PrivacyType.CCPA
                            && it.isUSAPrivacyAccepted() == true,
                    isCcpaApplicable = it.usaPrivacy?.privacyType == PrivacyType.CCPA
                            && it.isUSAPrivacyApplicable() == true
                )
            }
            .distinctUntilChanged()

    override fun init() {
        IabConsentStringRepository.init()
    }
}
