/*
 * Shared digest constants: a five-minute cache lifetime, a one-second reads throttle, a list
 * threshold and a page size.
 */
package mobi.garlavel.digests

import java.util.concurrent.TimeUnit

object DigestsParams {
    val DIGESTS_CACHE_LIVE_TIME_MILLIS = TimeUnit.MINUTES.toMillis(5)
    val DIGEST_GALLERY_READS_THROTTLE_TIME_MILLIS = TimeUnit.SECONDS.toMillis(1)
    const val DIGESTS_LIST_THRESHOLD = 2
    const val DIGEST_PACKS_PER_REQUEST = 5
}
