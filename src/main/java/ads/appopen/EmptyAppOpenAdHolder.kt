/*
 * No-op holder: setAd discards its argument and ad always reads null.
 */
package ads.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

class EmptyAppOpenAdHolder : AppOpenAdHolder {
    override fun setAd(ad: AppOpenAd?) {}
    override val ad: AppOpenAd? = null
}
