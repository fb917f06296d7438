/*
 * Realm object holding an avatar's thumbnail URLs at small, medium and large sizes.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class AvatarThumb extends RealmObject {

	public String smallUrl;
	public String medium_url;
	public String largeUrl;

	public AvatarThumb() {
	}
}
