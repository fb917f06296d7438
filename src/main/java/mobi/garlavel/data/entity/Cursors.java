/*
 * Realm object holding the next and previous cursor strings used for paging.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class Cursors extends RealmObject {

	public String next;
	public String prev;

	public Cursors() {
	}

}
