/*
 * Realm wrapper that holds the GuestList of guests for a feed.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class GuestFeed extends RealmObject {
	public GuestList guests;

	public GuestFeed() {
	}
}
