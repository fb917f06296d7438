/*
 * Sends the Google vendor's stored consent flags to AnalyticsHub whenever the privacy state emits.
 * start subscribes on the IO scheduler and acts only when GDPR applies and a vendor list has been
 * saved. It then reads the current list and skips lists equal to the last one sent.
 * applyConsentToAnalytics renames the known purpose ids to Firebase consent keys before handing
 * them over.
 */
package mobi.garlavel.privacy.firebase

import app.analytics4.AnalyticsHub
import consent.AnalyticsVendor
import consent.ConsentPurpose
import consent.ConsentVendor
import mobi.garlavel.privacy.PrivacyController
import io.reactivex.schedulers.Schedulers

class FirebaseConsentSync(
    private val privacyController: PrivacyController,
    private val analyticsVendorRepository: AnalyticsVendorRepositoryImpl
) {

    fun start() {
        privacyController.getPrivacyState()
            .subscribeOn(Schedulers.io())
            .filter { state -> state.isGdprApplicable() == true && analyticsVendorRepository.hasCachedVendors() }
            .map { analyticsVendorRepository.vendors }
            .distinctUntilChanged()
            .doOnNext { vendors -> applyConsentToAnalytics(vendors) }
            .subscribe()
    }

    private fun applyConsentToAnalytics(vendors: List<AnalyticsVendor>) {
        val google = vendors.firstOrNull { it.id == ConsentVendor.GOOGLE.id }
        // Missing Google vendor or null purposes give an empty map, which is still passed to
        // setConsent.
        val consent = google?.purposes?.let { purposes ->
            val mappedIds = setOf(
                ConsentPurpose.AD_STORAGE.id,
                ConsentPurpose.ANALYTICS_STORAGE.id,
                ConsentPurpose.AD_USER_DATA.id,
                ConsentPurpose.AD_PERSONALIZATION.id
            )
            // Filtering first keeps toFirebaseConsentKey from throwing; for example,
            // {AD_STORAGE.id=true, 99=false} becomes {"firebase_ad_storage"=true}.
            purposes.filterKeys { it in mappedIds }
                .mapKeys { (purposeId, _) -> purposeId.toFirebaseConsentKey() }
        } ?: emptyMap()
        AnalyticsHub.setConsent(consent)
    }

    /**
     * Any purpose id other than these four throws. Unmapped ids in the Google vendor are skipped
     * before this is called.
     */
    private fun Int.toFirebaseConsentKey(): String {
        return when (this) {
            ConsentPurpose.AD_STORAGE.id -> "firebase_ad_storage"
            ConsentPurpose.ANALYTICS_STORAGE.id -> "firebase_analytics_storage"
            ConsentPurpose.AD_USER_DATA.id -> "firebase_ad_user_data"
            ConsentPurpose.AD_PERSONALIZATION.id -> "firebase_ad_personalization"
            else -> error("Unknown purpose id: $this")
        }
    }
}
