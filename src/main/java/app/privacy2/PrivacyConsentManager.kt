package app.privacy2

import app.privacy.PrivacyState
import app.privacy.PrivacyStateController
import app.privacy.PrivacyType
import j10.a_2
import prefs.PreferenceStore

/**
 * Keeps the IAB US privacy string in the preferences in line with the user's CCPA consent.
 */
class PrivacyConsentManager(
    private val privacyController: PrivacyStateController,
    private val defaultPrefs: PreferenceStore
) {

    fun observeConsent() {
        // Only CCPA-applicable states are handled. A null acceptance counts as not accepted, so
        // the string is removed.
        privacyController.observePrivacyState()
            .subscribeOn(a_2.io())
            .filter(::isCcpaApplicable)
            .map { it.getUsaPrivacyAccepted() == true }
            .doOnNext(::handleConsent)
            .subscribe()
    }

    private fun handleConsent(isAccepted: Boolean) {
        if (isAccepted) {
            acceptConsent()
        } else {
            rejectConsent()
        }
    }

    private fun rejectConsent() {
        // On rejection the key is removed rather than overwritten.
        defaultPrefs.remove(KEY_US_PRIVACY_STRING)
    }

    private fun acceptConsent() {
        defaultPrefs.putString(KEY_US_PRIVACY_STRING, US_PRIVACY_OPT_IN_STRING)
    }

    private fun isCcpaApplicable(it: PrivacyState): Boolean {
        // Requires both the CCPA privacy type and an applicability flag of true. A missing USA
        // privacy entry yields false.
        return it.getUsaPrivacy()?.getPrivacyType() == PrivacyType.CCPA &&
                CcpaApplicabilityChecker.isApplicable(it.getUsaPrivacyApplicable())
    }

    companion object {
        private const val KEY_US_PRIVACY_STRING = "IABUSPrivacy_String"
        private const val US_PRIVACY_OPT_IN_STRING = "1YNY"
    }
}
