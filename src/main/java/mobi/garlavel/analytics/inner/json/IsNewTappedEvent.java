package mobi.garlavel.analytics.inner.json;

import mobi.garlavel.analytics.inner.json.properties.UserProperty;

import qt.c_2;

public class IsNewTappedEvent extends InnerStatEvent {
	@c_2("properties")
	public PropertiesIsNewTapped properties;

	/**
	 * Properties are filled at construction, and no setter changes them later.
	 */
	public IsNewTappedEvent(boolean isNew) {
		properties = new PropertiesIsNewTapped();
		properties.user = new UserProperty(isNew);
	}

	private static class PropertiesIsNewTapped {
		@c_2("user")
		public UserProperty user;
	}
}
