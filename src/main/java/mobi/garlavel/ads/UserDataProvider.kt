/*
 * Answers the ad SDK's privacy and targeting queries. Jurisdiction flags come from cached values
 * in AppPrivacyHelper's privacy controller. Birthday, sex and location come from the auth session
 * and the last geo location only when isTargetingAllowed() passes; otherwise the interface
 * defaults or null are returned.
 */
package mobi.garlavel.ads

import android.location.Location
import co.`milavia`.bricks.ads.IUserDataProvider
import mobi.garlavel.map.LastGeoLocationHolder
import mobi.garlavel.privacy.AppPrivacyHelper
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Supplies user data for ad targeting; personal data is only given out when targeting is allowed.
 */
class UserDataProvider(
    private val authSessionManager: AuthSessionManager,
    private val lastGeoLocationHolder: LastGeoLocationHolder,
) : IUserDataProvider {

    override fun isGdprApplicable(): Boolean {
        return AppPrivacyHelper.privacyController.getCachedGdprApplicable()
    }

    override fun isShareDataApplicable(): Boolean {
        // True unless both the USA and LGPD flags are cached as applicable; for example, USA true
        // with LGPD false still returns true.
        return !AppPrivacyHelper.privacyController.getCachedUsaApplicable() ||
            !AppPrivacyHelper.privacyController.getCachedLgpdApplicable()
    }

    override fun isTargetingInGdprEnabled(): Boolean {
        return true
    }

    override fun getBirthdayTimestamp(): Long {
        return if (isTargetingAllowed()) {
            authSessionManager.authSession.birthDayTimestamp
        } else {
            super.getBirthdayTimestamp()
        }
    }

    override fun getSex(): String {
        return if (isTargetingAllowed()) {
            // A null sex in the session falls back to the interface default instead of returning
            // null.
            authSessionManager.authSession.sex ?: super.getSex()
        } else {
            super.getSex()
        }
    }

    override fun getLocation(): Location? {
        return if (isTargetingAllowed()) {
            lastGeoLocationHolder.lastLocation
        } else {
            // Here the fallback is null rather than a super default, unlike birthday and sex.
            null
        }
    }
}
