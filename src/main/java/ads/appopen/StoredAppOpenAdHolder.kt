package ads.appopen

import com.google.android.gms.ads.appopen.AppOpenAd

class StoredAppOpenAdHolder : AppOpenAdHolder {

    // Kept apart from the property so that setAd does not clash with a generated setter
    private var storedAd: AppOpenAd? = null

    override val ad: AppOpenAd?
        get() = storedAd

    /**
     * Passing null clears the held ad; a new ad replaces the previous one.
     */
    override fun setAd(ad: AppOpenAd?) {
        storedAd = ad
    }
}
