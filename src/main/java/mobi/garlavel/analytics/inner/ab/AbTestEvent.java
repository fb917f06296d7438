/*
 * Analytics event whose properties hold only a user built from an id. setProperties must run
 * before serialization or properties stays null, and each call replaces the previous value.
 */
package mobi.garlavel.analytics.inner.ab;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;

import com.google.gson.annotations.SerializedName;
import mobi.garlavel.analytics.inner.messenger.properties.User;

public class AbTestEvent extends InnerStatEvent {

	@SerializedName("properties")
	public AbTestProperties mProperties;

	private static class AbTestProperties {

		@SerializedName("user")
		public User mUser;
	}

	public void setProperties(String id) {
		mProperties = new AbTestProperties();
		mProperties.mUser = new User(id);
	}
}
