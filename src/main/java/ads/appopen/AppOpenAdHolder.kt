/*
 * Contract for holding at most one app open ad, which may be null.
 */
package ads.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

interface AppOpenAdHolder {

    val ad: AppOpenAd?

    fun setAd(ad: AppOpenAd?)
}
