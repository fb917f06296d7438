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

	public String realmGet$next() {
		return next;
	}

	public void realmSet$next(String next) {
		this.next = next;
	}

	public String realmGet$prev() {
		return prev;
	}

	public void realmSet$prev(String prev) {
		this.prev = prev;
	}

}
