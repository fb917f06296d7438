/*
 * Builds the process-wide AppsFlyer SDK instance, initialised with the key from getFallbackKey(),
 * the given conversion listener and the application context. It then switches off debug logging
 * and Android ID, IMEI and OAID collection, and switches on TCF data collection. The install is
 * marked as an update when FeatureFlagCheck is enabled. A customer user id is set only when none
 * is stored yet.
 */
package app.appsflyer

import android.content.Context
import android.text.TextUtils
import mobi.garlavel.app.installation.InstallationRepository
import app.cyleza.OkConfig
import app.startup2.FeatureFlagCheck
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties

class AppsFlyerLibProvider(
        private val applicationContext: Context,
        private val secretKeeper: OkConfig,
        private val installationRepository: InstallationRepository
) : AppsFlyerLibFactory {

    /**
     * True only when no "AppUserId" is held in AppsFlyerProperties and the given hash is
     * non-empty, so an existing id is never overwritten and an empty hash is never applied.
     */
    private fun shouldSetCustomerUserId(secureIdInstHash: String): Boolean =
            TextUtils.isEmpty(AppsFlyerProperties.getInstance().getString("AppUserId")) &&
                    secureIdInstHash.isNotEmpty()

    override fun createAppsFlyerLib(appsFlyerConversionListener: AppsFlyerConversionListener): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
                .init(secretKeeper.getFallbackKey(), appsFlyerConversionListener, applicationContext)
                .apply {
                    setAppInviteOneLink("ONELINK_TEMPLATE_ID")
                    setDebugLog(false)
                    enableTCFDataCollection(true)
                    setCollectAndroidID(false)
                    setCollectIMEI(false)
                    setCollectOaid(false)
                    if (FeatureFlagCheck.isEnabled) setIsUpdate(true)
                    // The hash is fetched a second time here and lowercased before
                    // setCustomerUserId, so "AB12" is stored as "ab12".
                    if (shouldSetCustomerUserId(installationRepository.getSecureIdInstHash())) {
                        installationRepository.getSecureIdInstHash()
                                .lowercase()
                                .let(this::setCustomerUserId)
                    }
                }
    }
}
