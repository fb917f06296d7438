/*
 * Keeps native ads by id in a shared LruMap created with size 2; removeAd returns an ad and drops
 * it.
 */
package ads5

import ads.nativead.NativeAd2
import app.lrucache.LruMap

object AdCache {
    private val adsById = LruMap<String, NativeAd2>(2)

    fun putAd(id: String, ad: NativeAd2) {
        adsById[id] = ad
    }

    fun clearAds() {
        adsById.clear()
    }

    fun removeAd(id: String): NativeAd2? {
        return adsById.remove(id)
    }
}
