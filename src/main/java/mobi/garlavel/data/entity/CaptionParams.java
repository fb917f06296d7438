/*
 * Realm object that stores a single caption text string.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class CaptionParams extends RealmObject {

	public String captionText;

	public CaptionParams() {
	}
}
