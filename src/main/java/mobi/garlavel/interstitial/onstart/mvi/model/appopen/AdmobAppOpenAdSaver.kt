/*
 * Holds at most one loaded AppOpenAd in a mutable, nullable slot.
 */
package mobi.garlavel.interstitial.onstart.mvi.model.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

interface AdmobAppOpenAdSaver {

    var ad: AppOpenAd?
}
