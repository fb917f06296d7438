/*
 * Works out how the app was launched from an incoming Intent and reports an app-opened analytics
 * event. drainIntent or refreshIntent calls defineLaunchType, which stores a LaunchType plus any
 * push or deep link details in the instance's fields. trackAppOpen then reads those fields,
 * together with the warm or cold state from AppOpenStateController, and sends them to the events
 * tracker. The intentHandled flag ensures drainIntent classifies only the first intent it sees,
 * and it makes each event after handling reset the launch type to UNKNOWN.
 */
package mobi.garlavel.app;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.notifications.action.NotificationActionsAnalytics;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.featured.PushNotificationsManager;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@Singleton
public class AppOpenSourceController {
	private final DeepLinkingProcessor deepLinkingProcessor;
	private final AppOpenStateController stateController;
	private final InnerAnalytic innerAnalytic;
	private final PushNotificationsManager pushNotificationsManager;
	private final NotificationActionsAnalytics notificationActionsAnalytics;
	private final ResourcesProvider resourcesProvider;
	/**
	 * Starts as UNKNOWN. defineLaunchType or the shortcut check sets it, and sendAppOpenEvent puts
	 * it back to UNKNOWN once an intent has been handled.
	 */
	private LaunchType launchType;
	@Nullable private String deepLinkParam;
	@Nullable private PushAnalyticsData pushData;
	@Nullable private String deepLinkSource;
	@Nullable private String deepLinkCompilationsId;
	/**
	 * drainIntent and refreshIntent set this to true, and nothing in this class sets it back to
	 * false. After the first drain, later drains stop classifying intents.
	 */
	private boolean intentHandled;

	@Inject
	public AppOpenSourceController(DeepLinkingProcessor deepLinkingProcessor, AppOpenStateController stateController, InnerAnalytic innerAnalytic,
								   PushNotificationsManager pushNotificationsManager,
								   NotificationActionsAnalytics notificationActionsAnalytics, ResourcesProvider resourcesProvider) {
		this.deepLinkingProcessor = deepLinkingProcessor;
		this.stateController = stateController;
		this.innerAnalytic = innerAnalytic;
		this.pushNotificationsManager = pushNotificationsManager;
		this.notificationActionsAnalytics = notificationActionsAnalytics;
		this.resourcesProvider = resourcesProvider;
		launchType = LaunchType.UNKNOWN;
		deepLinkParam = null;
		pushData = null;
	}

	@Nullable
	private PushAnalyticsData createPushData(Intent intent) {
		// Returns null when the helper finds no push data in the intent. In every other case it
		// returns a copy that differs only in the fullscreen flag, which is taken from a separate
		// helper check on the same intent.
		final PushAnalyticsData pushData = innerAnalytic.getInnerAnalyticsHelper().getPushData(intent);
		if (pushData == null) {
			return null;
		}
		final boolean isFullScreenNotification = innerAnalytic.getInnerAnalyticsHelper().isFullScreenNotification(intent);
		return pushData.copy(
				pushData.getTypeId(),
				pushData.getText(),
				pushData.getContentId(),
				pushData.getCause(),
				pushData.getFeaturedShowAt(),
				pushData.getIssueId(),
				pushData.getIssueType(),
				pushData.getTitle(),
				pushData.isExpanded(),
				isFullScreenNotification,
				pushData.getChannel(),
				pushData.getVisualType()
		);
	}

	private void sendAppOpenEvent() {
		// Only the WARM state counts as warm. Any other state, including unset states, is reported
		// as "cold".
		final String startType = stateController.getState() == AppOpenStateController.AppOpenState.WARM ? "warm" : "cold";
		String launchSource = "direct";
		String launchSourceDetail = null;
		PushAnalyticsData pushData = null;
		String deeplinkParam = null;
		String deeplinkSource = null;
		String deeplinkCompilationsId = null;

		// Worked cases: PUSH gives launchSource "text_push", a null detail and the stored push
		// fields; DEEPLINK gives "deep_link" and the three stored deep link values; LAUNCHER keeps
		// source "direct" and sets detail "icon"; UNKNOWN falls to default, giving "direct" and
		// "unknown".
		switch (launchType) {
			case PUSH:
				launchSource = "text_push";
				pushData = this.pushData;
				break;
			case DEEPLINK:
				launchSource = "deep_link";
				deeplinkParam = this.deepLinkParam;
				deeplinkSource = this.deepLinkSource;
				deeplinkCompilationsId = this.deepLinkCompilationsId;
				break;
			case STORE:
				launchSourceDetail = "store";
				break;
			case LAUNCHER:
				launchSourceDetail = "icon";
				break;
			case SHORTCUT:
				launchSourceDetail = "shortcut";
				break;
			default:
				launchSourceDetail = "unknown";
				break;
		}

		// A channel exists only for push launches that have push data. Otherwise the channel name,
		// importance and id are all sent as null.
		Channel channel = pushData != null ? pushData.getChannel() : null;

		InnerEventsTracker tracker = innerAnalytic.innerEvents();
		tracker.trackAppOpened(
				startType,
				launchSource,
				launchSourceDetail,
				deeplinkParam,
				deeplinkSource,
				pushData == null ? null : pushData.getText(),
				pushData == null ? null : pushData.getTypeId(),
				pushData == null ? null : pushData.getContentId(),
				pushData == null ? null : pushData.getCause(),
				pushData == null ? null : pushData.getFeaturedShowAt(),
				pushData == null ? null : pushData.getIssueId(),
				pushData == null ? null : pushData.getIssueType(),
				pushData == null ? null : pushData.getTitle(),
				pushData == null ? null : pushData.isExpanded(),
				deeplinkCompilationsId,
				pushData == null ? null : pushData.isFullscreen(),
				channel != null ? channel.getName().resolveWith(resourcesProvider) : null,
				channel != null ? Integer.valueOf(channel.getImportance()) : null,
				channel != null ? channel.getId() : null,
				pushData == null ? null : pushData.getVisualType()
		);

		// Once an intent has been handled, a second trackAppOpen without a new classification
		// reports "unknown" instead of repeating the previous source.
		if(intentHandled){
			launchType = LaunchType.UNKNOWN;
		}
	}

	public void defineLaunchType(Intent intent) {
		// Clears the previous classification so a new intent that matches no rule ends up as
		// UNKNOWN. Checks then run in fixed priority: notification mark, shortcut extra, deep
		// link, then ACTION_MAIN categories.
		launchType = LaunchType.UNKNOWN;
		deepLinkParam = null;
		pushData = null;

		if (innerAnalytic.getInnerAnalyticsHelper().isNotificationMarked(intent)) {
			launchType = LaunchType.PUSH;
			pushData = createPushData(intent);
			// The push path also cancels the related notifications and records the notification
			// click before returning.
			pushNotificationsManager.cancelNotificationsIfNeeded(intent);
			notificationActionsAnalytics.trackActionClicked(intent);
			return;
		}

		if (handleWarmStartFromShortcutIfNeeded(intent)) {
			return;
		}

		if (deepLinkingProcessor.isDeeplink(intent)) {
			launchType = LaunchType.DEEPLINK;
			Uri data = intent.getData();
			if (DeepLinkHTTPSSchemeParser.isOneLink(data)) { // replace a OneLink uri with the deeplink uri it carries
				data = DeepLinkHTTPSSchemeParser.getDeeplinkUriFromOneLink(data);
				// Writing the unwrapped uri back into the intent means the helper calls below, and
				// later readers of the intent, see the carried deep link instead of the OneLink
				// wrapper.
				intent.setData(data);
			}
			innerAnalytic.getInnerAnalyticsHelper().processParamsForAnalytics(intent, data);
			deepLinkParam = innerAnalytic.getInnerAnalyticsHelper().getDeeplinkParam(intent);
			deepLinkSource = innerAnalytic.getInnerAnalyticsHelper().getDeeplinkSource(intent);
			deepLinkCompilationsId = innerAnalytic.getInnerAnalyticsHelper().getDeeplinkCompilationsId(intent);
			return;
		}

		// detecting whether start is from store or launcher icon
		if (!Intent.ACTION_MAIN.equals(intent.getAction())) {
			// Intents whose action is not ACTION_MAIN and that matched no earlier rule stay
			// UNKNOWN.
			return;
		}

		final Set<String> categories = intent.getCategories();
		if (categories == null) {
			return;
		}

		// CATEGORY_INFO is tested first, so an intent that carries both INFO and LAUNCHER is
		// classified as STORE.
		if (categories.contains(Intent.CATEGORY_INFO)) {
			launchType = LaunchType.STORE;
		}
		else if (categories.contains(Intent.CATEGORY_LAUNCHER)) {
			launchType = LaunchType.LAUNCHER;
		}
	}

	public void drainIntent(Intent intent) {
		// Example: the first call classifies the intent and sets the flag. A second call ignores
		// its intent and just sets UNKNOWN.
		if(!intentHandled) {
			defineLaunchType(intent);
			intentHandled = true;
		} else {
			launchType = LaunchType.UNKNOWN;
		}
	}

	public LaunchType getLaunchType(){
		return launchType;
	}

	public boolean handleWarmStartFromShortcutIfNeeded(Intent intent) {
		if (intent.hasExtra("shortcut_open_key")) {
			launchType = LaunchType.SHORTCUT;
			// Removing the extra stops the same intent from being counted as a shortcut launch
			// again if it is classified a second time.
			intent.removeExtra("shortcut_open_key");
			return true;
		}
		return false;
	}

	public void refreshIntent(Intent intent){
		// Unlike drainIntent, this reclassifies every time, whatever the flag's value, and then
		// marks the intent as handled.
		defineLaunchType(intent);
		intentHandled = true;
	}

	public void trackAppOpen() {
		sendAppOpenEvent();
	}

	public enum LaunchType { LAUNCHER, STORE, PUSH, SHORTCUT, DEEPLINK, UNKNOWN }
}
