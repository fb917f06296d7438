/*
 * Keeps the stored US privacy string preference in step with CCPA consent. startWatch subscribes
 * to the privacy state stream and keeps only emissions whose US privacy type is CCPA and where the
 * law applies. For each of these it writes a fixed value under the preference key when consent is
 * accepted, or removes the key otherwise.
 */
package mobi.garlavel.privacy.ccpa

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.core.prefs.DefaultPrefs
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyType

@Singleton
class CcpaConsentWatcher @Inject constructor(
    private val privacyController: PrivacyController,
    private val defaultPrefs: DefaultPrefs,
) {
    fun startWatch() {
        privacyController.getPrivacyState()
            .filter { it.usaPrivacy?.privacyType == PrivacyType.CCPA && CcpaCriterion.isApplicable(it.isUSAPrivacyApplicable()) }
            .map { it.isUSAPrivacyAccepted() == true }
            .doOnNext { isAccepted -> handleConsent(isAccepted) }
            .subscribe()
    }

    private fun handleConsent(isAccepted: Boolean) {
        if (isAccepted) {
            saveConsent()
        } else {
            removeConsent()
        }
    }

    private fun saveConsent() {
        defaultPrefs.putString(IAB_US_PRIVACY_STRING, "1YNY")
    }

    private fun removeConsent() {
        defaultPrefs.remove(IAB_US_PRIVACY_STRING)
    }

    companion object {
        private const val IAB_US_PRIVACY_STRING = "IABUSPrivacy_String"
    }
}
