/*
 * Mutes the AdMob and AppLovin ad SDKs when the configuration asks for muted ads and tracking is
 * on, checking that each SDK's classes are present before calling it.
 */
package p.haeg.adapter

import com.mibefen.sdk.engine.MibeFen
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds

/**
 * A null configuration yields false, so muting stays off until a configuration exists.
 */
fun isMutingEnabled() =
    MibeFenManager.configuration?.shouldMuteAds() == true && AdapterConfigManager.getInstance()
        .isTrackingEnabled()

fun muteAds() {
    if (!isMutingEnabled()) return

    // One try covers both SDKs, so an exception from AdMob is logged and also skips AppLovin.
    try {
        val admobStatusSecrecyClassName = "com.google.android.gms.ads.MobileAds"
        if (ClassUtils.isClassAvailable(admobStatusSecrecyClassName)) {
            MobileAds.setAppMuted(true)
        }
        val applovinSdkClassName = "com.applovin.sdk.AppLovinSdk"
        val applovinSdkSettingsClassName = "com.applovin.sdk.AppLovinSdkSettings"
        if (ClassUtils.isClassAvailable(applovinSdkClassName) && ClassUtils.isClassAvailable(applovinSdkSettingsClassName)) {
            AppLovinSdk.getInstance(MibeFen.getContext()).settings.isMuted = true
        }
    } catch (e: Exception) {
        SdkLogger.logException(e)
    }
}
