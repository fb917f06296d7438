/*
 * Realm object that links a guest User to the timestamp of their visit.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class Guest extends RealmObject {
	public User guest;
	public long visit_timestamp;

	public Guest() {
	}

}
