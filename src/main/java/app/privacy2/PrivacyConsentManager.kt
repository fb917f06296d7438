/*
 * Subscribes on the IO scheduler to privacy state updates and ignores any state whose USA privacy
 * type is not CCPA or that is not marked applicable. On each remaining update it writes the opt-in
 * string to the preferences when consent is accepted, and removes the key otherwise.
 */
package app.privacy2

import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.PrivacyController
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.privacy.PrivacyType
import prefs.PreferenceStore

/**
 * Keeps the IAB US privacy string in the preferences in line with the user's CCPA consent.
 */
class PrivacyConsentManager(
    private val privacyController: PrivacyController,
    private val defaultPrefs: PreferenceStore
) {

    fun observeConsent() {
        privacyController.getPrivacyState()
            .subscribeOn(Schedulers.io())
            .filter(::isCcpaApplicable)
            .map { it.isUSAPrivacyAccepted() == true }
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
        // Removing the key leaves no stored US privacy string instead of writing an opt-out value.
        defaultPrefs.remove(KEY_US_PRIVACY_STRING)
    }

    private fun acceptConsent() {
        defaultPrefs.putString(KEY_US_PRIVACY_STRING, US_PRIVACY_OPT_IN_STRING)
    }

    private fun isCcpaApplicable(it: PrivacyState): Boolean {
        // Both conditions must hold, and a null usaPrivacy fails the first one.
        return it.usaPrivacy?.privacyType == PrivacyType.CCPA &&
                CcpaApplicabilityChecker.isApplicable(it.isUSAPrivacyApplicable())
    }

    companion object {
        private const val KEY_US_PRIVACY_STRING = "IABUSPrivacy_String"
        private const val US_PRIVACY_OPT_IN_STRING = "1YNY"
    }
}
