/*
 * Immutable holder pairing a content id and URL with a video flag.
 */
package mediadownload

class DownloadRequest2(val contentId: String, val url: String, val isVideo: Boolean)
