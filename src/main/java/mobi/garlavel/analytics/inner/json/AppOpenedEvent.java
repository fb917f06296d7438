/*
 * Builds the properties payload for an app-opened analytics event, which Gson writes under
 * properties with app_opened and push entries. setProperties always fills app_opened from the
 * launch-related arguments and adds push data only when a push token is present. Calling it again
 * discards the earlier payload.
 */
package mobi.garlavel.analytics.inner.json;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.analytics.inner.json.properties.AppOpenedProperty;
import mobi.garlavel.analytics.inner.json.properties.PushProperty;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("PMD.TooManyFields")
public class AppOpenedEvent extends InnerStatEvent {

	@SerializedName("properties")
	public AppOpenedProperties properties;

	@SuppressWarnings("PMD")//excessive parameters
	public void setProperties(String appOpenKey, String appOpenCause, String feedType, String feedName, String referrer,
                              String pushToken, String pushType, String pushCause, String pushTypeId, String installSource,
                              Long featuredShowAt, String issueId, String issueType, String pushTitle, @Nullable Boolean fullScreen,
                              @Nullable String ringerMode, @Nullable Boolean hasSound, @Nullable String channelName, @Nullable Integer channelImportance, @Nullable String channelId, @Nullable String visualType, @Nullable String startSessionOrghash) {
		properties = new AppOpenedProperties();
		// Only the launch fields, the ringer mode and the session value go here; the push-related
		// arguments are used only in the push branch.
		properties.appOpenedProperty = new AppOpenedProperty(appOpenKey, appOpenCause, feedType, feedName, referrer, installSource,
				ringerMode, startSessionOrghash);
		// TextUtils.isEmpty is true for both null and an empty string, so either one leaves push
		// null, and Gson's default settings leave null fields out of the JSON.
		if (!TextUtils.isEmpty(pushToken)) {
			//message should be send with push props only when push token is available
			properties.push = new PushProperty(null, pushType, pushToken, null, pushCause, pushTypeId, featuredShowAt,
					issueId, issueType, pushTitle, fullScreen, hasSound, channelName, channelImportance, channelId, visualType);
		}
	}

    private static class AppOpenedProperties {

		@SerializedName("app_opened")
		AppOpenedProperty appOpenedProperty;

		@SerializedName("push")
		PushProperty push;
	}
}
