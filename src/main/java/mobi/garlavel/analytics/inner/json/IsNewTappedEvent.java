/*
 * Analytics event whose constructor sets properties to a single user entry carrying the given
 * is-new flag.
 */
package mobi.garlavel.analytics.inner.json;

import mobi.garlavel.analytics.inner.json.properties.UserProperty;

import com.google.gson.annotations.SerializedName;

public class IsNewTappedEvent extends InnerStatEvent {
	@SerializedName("properties")
	public PropertiesIsNewTapped properties;

	public IsNewTappedEvent(boolean isNew) {
		properties = new PropertiesIsNewTapped();
		properties.user = new UserProperty(isNew);
	}

	private static class PropertiesIsNewTapped {
		@SerializedName("user")
		public UserProperty user;
	}
}
