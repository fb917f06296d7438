/*
 * Drops every assigned AppOpenAd, so reading ad always returns null.
 */
package mobi.garlavel.interstitial.onstart.mvi.model.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

internal class FakeAdmobAppOpenAdSaver : AdmobAppOpenAdSaver {
    override var ad: AppOpenAd?
        get() = null
        set(_) {}
}
