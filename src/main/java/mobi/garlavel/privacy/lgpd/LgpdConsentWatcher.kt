/*
 * Copies the LGPD consent state from the privacy controller into shared preferences. startWatch
 * subscribes to privacy state updates and keeps only those where LGPD applies. For each one it
 * stores a fixed consent code under the IAB key when consent is accepted, or removes the key
 * otherwise.
 */
package mobi.garlavel.privacy.lgpd

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.core.prefs.DefaultPrefs
import mobi.garlavel.privacy.PrivacyController

@Singleton
class LgpdConsentWatcher @Inject constructor(
	private val privacyController: PrivacyController,
	private val defaultPrefs: DefaultPrefs
) {

    fun startWatch(){
		// Because of the `== true` checks, a null applicability is dropped and a null acceptance
		// counts as not accepted.
		privacyController.getPrivacyState()
			.filter { it.isLgpdApplicable() == true }
			.map { it.isLgpdAccepted() == true }
			.doOnNext(::handleConsent)
			.subscribe()
	}

	/**
	 * Stores the IAB consent string when LGPD consent is accepted, removes it otherwise.
	 */
	@VisibleForTesting
	internal fun handleConsent(isAccepted: Boolean) {
		if (isAccepted) {
			saveAcceptedConsent()
		} else {
			removeConsent()
		}
	}

	private fun removeConsent(){
		defaultPrefs.remove(IAB_CONSENT_KEY)
	}

	private fun saveAcceptedConsent(){
		defaultPrefs.putString(IAB_CONSENT_KEY, IAB_ACCEPT_CONSENT_CODE)
	}

	companion object {
		private const val IAB_CONSENT_KEY = "IABBRAZILPrivacy_String"
		private const val IAB_ACCEPT_CONSENT_CODE = "1YNY"
	}
}
