/*
 * Realm object for GIF media: caption text, a byte count, a screen URL, and an MP4 URL with its
 * own byte count.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class GifParams extends RealmObject {
	public String captionText;
	public long bytes;
	public String screenUrl;
	public String mp4Url;
	public long mp4Bytes;

	public GifParams() {
	}
}
