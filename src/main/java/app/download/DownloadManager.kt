/*
 * Contract for tag-keyed downloads. preload and loadFile start work under a tag, getRequest
 * returns the tracked observable or null, and BaseContentPrefetcher.release calls cancelAll.
 */
package app.download

import io.reactivex.Observable

interface DownloadManager {

    fun cancelAll()

    fun preload(
        tag: String,
        params: DownloadRequest2<*>,
    ): Observable<DownloadResource<*>>

    fun loadFile(
        tag: String,
        params: DownloadRequest2<*>,
    ): Observable<DownloadResource<*>>

    fun getRequest(
        tag: String
    ): Observable<DownloadResource<*>>?
}
