/*
 * Keeps the last assigned AppOpenAd in memory; reading ad returns it, or null until one is set.
 */
package mobi.garlavel.interstitial.onstart.mvi.model.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

internal class RealAdmobAppOpenAdSaver : AdmobAppOpenAdSaver {
    var appOpenAd: AppOpenAd? = null

    override var ad: AppOpenAd?
        get() = appOpenAd
        set(value) {
            appOpenAd = value
        }
}
