/*
 * Walks every URL in the privacy OkHttp cache and evicts entries equal to the status URL, leaving
 * other cached responses in place.
 */
package app.privacy3

import java.io.IOException
import okhttp3.Cache
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest

/**
 * Clears the [GarlaVelPrivacyRequest.Privacy.getPrivacyHttpCache] for the [GarlaVelPrivacyRequest.Privacy.getPrivacyStatusUrl].
 */
object PrivacyCacheCleaner {

    @Throws(IOException::class)
    fun clearPrivacyStatusCache() {
        // Does nothing when no privacy cache exists.
        val privacyHttpCache: Cache = GarlaVelPrivacyRequest.Privacy.getPrivacyHttpCache() ?: return

        val privacyStatusUrl = GarlaVelPrivacyRequest.Privacy.privacyStatusUrl
        val urlsIterator = privacyHttpCache.urls()

        // Calling remove on the iterator from urls() evicts that entry from the OkHttp cache, and
        // any IOException propagates to the caller.
        while (urlsIterator.hasNext()) {
            if (urlsIterator.next() == privacyStatusUrl) {
                urlsIterator.remove()
            }
        }
    }
}
