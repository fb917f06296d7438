/*
 * Holds a content id, its download URL and whether it is video.
 */
package mobi.garlavel.operation.download

class DownloadInfo(val contentId: String, val url: String, val isVideo: Boolean)
