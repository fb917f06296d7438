/*
 * Builds the properties payload for a push-closed analytics event, with the push token and the
 * push details as two separate JSON entries.
 */
package mobi.garlavel.analytics.inner.json;

import co.milavia.bricks.DontObfuscate;

import mobi.garlavel.analytics.inner.json.models.PushToken;
import mobi.garlavel.analytics.inner.json.properties.PushProperty;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class PushNotificationClosedEvent extends InnerStatEvent {

	@SerializedName("properties")
	public PushClosedProperties pushReceivedProperties;

	@SuppressWarnings("PMD")//excessive parameters
	public void setProperties(String pushToken, String type, String pushId, String pushText, String cause,
	                          String imageUrl, Integer numberOfBadges, String hash) {
		pushReceivedProperties = new PushClosedProperties();
		pushReceivedProperties.pushToken = new PushToken(pushToken);
		// PushProperty takes sixteen positional arguments. The first six come from the caller, the
		// hash goes in the ninth slot, the twelfth is fixed to false and the rest are null.
		pushReceivedProperties.push = new PushProperty(type, pushId, pushText, numberOfBadges, cause, imageUrl, null,
				null, hash, null, null, false, null, null, null, null);
	}

	private static class PushClosedProperties {
		@SerializedName("push_token")
		public PushToken pushToken;

		@SerializedName("push")
		public PushProperty push;
	}
}
