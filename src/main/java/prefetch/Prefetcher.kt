/*
 * Contract for prefetching or fetching content described by a Request as an Rx stream of download
 * resources, with release to free whatever an implementation holds.
 */
package prefetch

import app.download.DownloadResource
import io.reactivex.Observable
import mobi.garlavel.rest.content.GarlaVel

interface Prefetcher {

    fun prefetch(request: Request): Observable<DownloadResource<*>>

    fun fetch(request: Request): Observable<DownloadResource<*>>

    fun release()

    data class Request(
        val contentId: String,
        val contentSize: GarlaVel.ContentSize?,
        val url: String,
        val type: String,
        val isOldGif: Boolean
    )
}
