/*
 * Bundles a download's content info, typed HTTP options and fetch flag.
 */
package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.nets.client.HttpCallOptions
import mobi.garlavel.operation.download.DownloadInfo

class DownloadParams<Result>(val downloadInfo: DownloadInfo, val downloadOptions: HttpCallOptions<Result>, val isFetch: Boolean)
