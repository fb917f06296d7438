package app.download

import app.file.decoder.CacheOptions

/**
 * Immutable holder: info, cache options and isFetch are fixed at construction.
 */
class DownloadRequest2<Result>(
    private val downloadInfo: mediadownload.DownloadInfo,
    private val downloadOptions: CacheOptions<Result>,
    private val isFetch:Boolean
) {
    fun getDownloadInfo(): mediadownload.DownloadInfo {
        return downloadInfo
    }

    fun getDownloadOptions(): CacheOptions<Result> {
        return downloadOptions
    }

    fun isFetch(): Boolean {
        return isFetch
    }
}
