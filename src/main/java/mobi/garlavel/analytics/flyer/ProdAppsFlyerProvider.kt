/*
 * Builds the production AppsFlyerLib instance for AppsFlyerProxy. It initializes the shared SDK
 * with the stored key and the given conversion listener, and turns off debug logging and the
 * collection of Android ID, IMEI and OAID. It also flags the install as an update when
 * InstallationHelper reports one, and sets a customer user ID when one is needed.
 */
package mobi.garlavel.analytics.flyer

import android.content.Context
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import javax.inject.Inject
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.installation.InstallationRepository
import mobi.garlavel.secretKeeper.SecretKeeper

class ProdAppsFlyerProvider @Inject constructor(
    private val applicationContext: Context,
    private val secretKeeper: SecretKeeper,
    private val installationRepository: InstallationRepository
) : AppsFlyerFactory {

    /**
     * The ID is set only if AppsFlyer has no user ID stored yet and the installation hash is
     * non-empty. This code therefore never replaces an existing ID, and the value it sends is the
     * lowercased hash.
     */
    private fun needsCustomerUserId(secureIdInstHash: String): Boolean {
        return TextUtils.isEmpty(AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID)) && secureIdInstHash.isNotEmpty()
    }

    override fun createAppsFlyer(appsFlyerConversionListener: AppsFlyerConversionListener): AppsFlyerLib {
        val appsFlyer = AppsFlyerLib.getInstance().init(secretKeeper.appsFlyerKey, appsFlyerConversionListener, applicationContext).apply {
            setAppInviteOneLink("nWMv")
            setDebugLog(false)
            setCollectAndroidID(false)
            setCollectIMEI(false)
            setCollectOaid(false)
            if (InstallationHelper.isUpdatedFromOldVersion) {
                setIsUpdate(true)
            }
            if (needsCustomerUserId(installationRepository.getSecureIdInstHash())) {
                val customerUserId: String = installationRepository.getSecureIdInstHash().lowercase()
                setCustomerUserId(customerUserId)
            }
        }
        return appsFlyer
    }
}
