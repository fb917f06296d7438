/*
 * Removes the cached privacy status response from the privacy HTTP cache, so the next status
 * request cannot be answered from that cache.
 */
package mobi.garlavel.privacy.util

import java.io.IOException
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest

object PrivacyHttpCacheUtil {

    /**
     * Reset privacy status network cache
     */
    @Throws(IOException::class)
    fun resetPrivacyStatusCache() {
        val privacyHttpCache = GarlaVelPrivacyRequest.Privacy.getPrivacyHttpCache()
        // Does nothing when there is no cache. Calling remove on the URL iterator evicts that
        // entry from the cache.
        if (privacyHttpCache != null) {
            val iterator = privacyHttpCache.urls()
            while (iterator.hasNext()) {
                if (iterator.next() == GarlaVelPrivacyRequest.Privacy.privacyStatusUrl) {
                    iterator.remove()
                }
            }
        }
    }
}
