/*
 * Contract for tag-keyed loads: start a fetch or a prefetch under a tag, or look up the stream
 * active for that tag.
 */
package mobi.garlavel.gallery.cache

import io.reactivex.Observable

interface IDownloadManager {

    fun fetch(tag: String, params: DownloadParams<*>): Observable<DownloadResource<out Any>>

    fun getActiveLoading(tag: String): Observable<DownloadResource<out Any>>?

    fun prefetch(tag: String, params: DownloadParams<*>): Observable<DownloadResource<out Any>>
}
