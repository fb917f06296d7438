package mobi.garlavel.gallery.download

import io.reactivex.Observable
import mobi.garlavel.gallery.cache.DownloadResource
import mobi.garlavel.rest.content.GarlaVel

/**
 * Two Params are equal only when all five fields match, since data class equality covers every
 * constructor property, including the nullable contentSize.
 */
interface IFetcher {
    /**
     * Prefetches the content identified by [params].
     *
     * @param params parameters that identify the content
     * @return prefetching result
     */
    fun prefetch(params: Params): Observable<DownloadResource<*>>

    /**
     * Fetches the content identified by [params].
     *
     * @param params parameters that identify the content
     * @return content resource
     */
    fun fetch(params: Params): Observable<DownloadResource<*>>

    data class Params(
        val contentId: String,
        val contentSize: GarlaVel.ContentSize?,
        val contentLoadUrl: String,
        val contentType: String,
        val isOldGif: Boolean
    )
}
