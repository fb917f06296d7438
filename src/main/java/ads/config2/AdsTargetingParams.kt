package ads.config2

import ads.core2.AdRequestOptions
import android.location.Location
import mobi.garlavel.privacy.PrivacyController
import geo.LastGeoLocationHolder
import mobi.garlavel.social.auth.AuthSessionManager

class AdsTargetingParams(
    private val authSessionManager: AuthSessionManager,
    private val lastGeoLocationHolder: LastGeoLocationHolder,
    private val privacyController: PrivacyController,
) : AdRequestOptions {

    /**
     * Only authorized sessions use the session's refresh interval. Otherwise the interface default
     * applies.
     */
    override fun getRefreshIntervalMs(): Long {
        return if (isAuthorized()) {
            authSessionManager.sessionController.refreshIntervalMs
        } else {
            super.refreshIntervalMs
        }
    }

    override fun isHighPriority(): Boolean = true

    override fun isTestMode(): Boolean = privacyController.getCachedGdprApplicable()

    /**
     * False only when do-not-sell and GDPR opt-in required are both true.
     */
    override fun isEnabled(): Boolean = !privacyController.getCachedUsaApplicable() || !privacyController.getCachedLgpdApplicable()

    /**
     * Falls back to the default when not authorized, or when the session has no advertising ID.
     */
    override fun getAdSource(): String = if (isAuthorized()) authSessionManager.sessionController.advertisingId ?: super.getAdSource() else super.getAdSource()

    /**
     * Location is given only for authorized sessions. Otherwise it is null.
     */
    override fun getLocation(): Location? = if (isAuthorized()) lastGeoLocationHolder.getLastLocation() else null
}
