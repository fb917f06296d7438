package mobi.garlavel.analytics.inner.ab;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;

import qt.c_2;
import tracking.Tracker;

public class AbTestEvent extends InnerStatEvent {

	@c_2("properties")
	public AbTestProperties mProperties;

	private static class AbTestProperties {

		@c_2("user")
		public Tracker mUser;
	}

	/**
	 * Replaces any earlier properties. Only the first Tracker argument is set; the other four are
	 * null.
	 */
	public void setProperties(String id) {
		mProperties = new AbTestProperties();
		mProperties.mUser = new Tracker(id, null, null, null, null);
	}
}
