/*
 * Realm object that stores a byte count and a screen URL.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class CoubParams extends RealmObject {

	public long bytes;
	public String screenUrl;

	public CoubParams() {
	}

}
