/*
 * Carries the download info, cache options typed by Result, and a fetch flag together.
 */
package app.download

import app.file.decoder.CacheOptions

class DownloadRequest2<Result>(
    val downloadInfo: mobi.garlavel.operation.download.DownloadInfo,
    val downloadOptions: CacheOptions<Result>,
    val isFetch:Boolean
)
