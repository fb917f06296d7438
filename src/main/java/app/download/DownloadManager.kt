package app.download

import reactive.Observable2

interface DownloadManager {

    fun cancelAll()

    fun preload(
        tag: String,
        params: DownloadRequest2<*>,
    ): Observable2<DownloadResource<*>>

    fun loadFile(
        tag: String,
        params: DownloadRequest2<*>,
    ): Observable2<DownloadResource<*>>

    /**
     * Returns the request tracked under the tag, or null when none is tracked.
     */
    fun getRequest(
        tag: String
    ): Observable2<DownloadResource<*>>?
}
