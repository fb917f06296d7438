/*
 * Realm object holding the integer width and height of some content.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class ContentSize extends RealmObject {

	public int width;
	public int height;

	public ContentSize() {
	}
}
