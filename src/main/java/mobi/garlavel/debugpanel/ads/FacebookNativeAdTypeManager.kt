/*
 * Stores the chosen FacebookNativeAdType in Prefs as its value string and maps that string back on
 * each read, using DEFAULT's value when nothing is stored. Since every call goes to Prefs,
 * separate instances see the same setting.
 */
package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.ads.util.init.lazy.FacebookNativeAdType

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class FacebookNativeAdTypeManager @Inject constructor(private val prefs: Prefs) {

    companion object {
        private const val PREFS_FB_NATIVE_AD_TYPE = "prefs.debug_panel.elnoBexPanel.fb_native_ad_type"
    }

    fun getAdType(): FacebookNativeAdType {
        val value = prefs.getString(PREFS_FB_NATIVE_AD_TYPE, FacebookNativeAdType.DEFAULT.value)
        return FacebookNativeAdType.getByType(value!!)
    }

    fun setAdType(adType: FacebookNativeAdType) {
        prefs.putStringImmediately(PREFS_FB_NATIVE_AD_TYPE, adType.value)
    }
}
