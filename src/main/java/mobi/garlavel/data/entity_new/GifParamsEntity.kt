/*
 * Gif metadata: screen url, caption, mp4 url, and two byte counts.
 */
package mobi.garlavel.data.entity_new

class GifParamsEntity {
	var screenUrl: String? = null
	var bytes: Long = 0
	var captionText: String? = null
	var mp4Url: String? = null
	var mp4Bytes: Long = 0
}
