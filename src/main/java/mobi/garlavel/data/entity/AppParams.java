/*
 * Realm-stored app parameters read by Gson, where the JSON key is_scroll_allowed fills
 * isScrollAllowed.
 */
package mobi.garlavel.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class AppParams extends RealmObject {

	@SerializedName("is_scroll_allowed")
	public boolean isScrollAllowed;
	public String url;

	public AppParams() {
	}
}
