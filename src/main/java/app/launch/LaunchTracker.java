/*
 * Works out how the app was opened from the launch Intent and reports it as one app-opened
 * analytics event. resolveSource, or its once and force variants, classifies the intent and stores
 * the source plus push data or deep-link fields in instance state; reportSource later reads that
 * state, adds warm or cold from SessionTracker and sends it through the events tracker. Resolving
 * must come before reporting, because a report uses whatever the last resolve left. The handled
 * flag lets only the first resolveSourceOnce classify and turns later ones into UNKNOWN.
 */
package app.launch;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import app.analytics.AnalyticsEventSender;
import app.analytics.InnerAnalyticsProviders;
import app.deeplink.DeepLinkDispatcher;
import app.deeplink.LinkIntentHandler;
import app.notification.actions.NotificationActionsAnalytics;
import app.pushnotifications.PushNotificationsManager;
import mobi.garlavel.core.resources.ResourcesProvider;

import java.util.Set;

import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.notifications.channels.Channel;

public class LaunchTracker {
    private final PushNotificationsManager pushIntentHandler;
    private final DeepLinkDispatcher deepLinkDetector;
    private final SessionTracker startStateProvider;
    private final InnerAnalyticsProviders analyticsProvider;
    private final NotificationActionsAnalytics pushNotificationHandler;
    private final ResourcesProvider resourceProvider;
    /**
     * Source from the latest resolve; UNKNOWN until one runs, and again after a report once
     * handled is set.
     */
    private LaunchSource launchSource;
    private PushAnalyticsData pushData;
    private String deepLinkPath;
    private String deepLinkQuery;
    private String deepLinkTarget;
    /**
     * Only ever set to true, by resolveSourceOnce or forceResolveSource, so once set every later
     * resolveSourceOnce and every report resets the source to UNKNOWN.
     */
    private boolean handled;

    public LaunchTracker(DeepLinkDispatcher deepLinkDispatcher, SessionTracker sessionTracker, InnerAnalyticsProviders innerAnalyticsProviders,
            PushNotificationsManager pushNotificationsManager, NotificationActionsAnalytics notificationActionsAnalytics,
            ResourcesProvider resourcesProvider) {
        deepLinkDetector = deepLinkDispatcher;
        startStateProvider = sessionTracker;
        analyticsProvider = innerAnalyticsProviders;
        pushIntentHandler = pushNotificationsManager;
        pushNotificationHandler = notificationActionsAnalytics;
        resourceProvider = resourcesProvider;
        launchSource = LaunchSource.UNKNOWN;
        deepLinkPath = null;
        pushData = null;
    }

    @Nullable
    private PushAnalyticsData extractPushData(Intent paramIntent) {
        // Returns null when the intent carries no push data; otherwise rebuilds it with every
        // value passed through except the tenth copy argument, which becomes the intent's
        // isFullScreenNotification result.
        PushAnalyticsData data = analyticsProvider.getAnalyticsHelper().getPushAnalyticsData(paramIntent);
        if (data != null) {
            boolean clearTask = analyticsProvider.getAnalyticsHelper().isFullScreenNotification(paramIntent);
            return data.copy(data.getTypeId(), data.getText(), data.getContentId(), data.getCause(), data.getFeaturedShowAt(), data.getIssueId(),
                    data.getIssueType(), data.getTitle(), data.isExpanded(), clearTask, data.getChannel(), data.getVisualType());
        } else {
            return null;
        }
    }

    private void sendAnalytics(String referrer) {
        // Any session state other than WARM is reported as cold.
        String applicationState = startStateProvider.getState() == SessionTracker.SessionState.WARM ? "warm" : "cold";
        String sourceName;
        String sourceMedium;
        PushAnalyticsData data;
        String path;
        String query;
        String target;
        // Only PUSH carries push data and only DEEPLINK carries path, query and target, and both
        // leave the source name null; every other source sends a fixed name with medium direct.
        switch (launchSource) {
            case STORE:
                sourceName = "store";
                sourceMedium = "direct";
                data = null;
                path = null;
                query = null;
                target = null;
                break;
            case LAUNCHER:
                sourceName = "icon";
                sourceMedium = "direct";
                data = null;
                path = null;
                query = null;
                target = null;
                break;
            case PUSH:
                data = this.pushData;
                sourceMedium = "text_push";
                sourceName = null;
                path = null;
                query = null;
                target = null;
                break;
            case DEEPLINK:
                path = this.deepLinkPath;
                query = this.deepLinkQuery;
                target = this.deepLinkTarget;
                sourceMedium = "deep_link";
                data = null;
                sourceName = null;
                break;
            case SHORTCUT:
                sourceName = "shortcut";
                sourceMedium = "direct";
                data = null;
                path = null;
                query = null;
                target = null;
                break;
            default:
                sourceName = "unknown";
                sourceMedium = "direct";
                data = null;
                path = null;
                query = null;
                target = null;
                break;
        }
        // Every push-derived value below is null unless the source is PUSH and extraction found
        // data, so a PUSH launch whose extraction returned null reports text_push with all push
        // fields empty.
        Channel pushChannel = data != null ? data.getChannel() : null;
        AnalyticsEventSender analyticsEventSender = analyticsProvider.getEventsTracker();
        String pushType = data == null ? null : data.getText();
        String pushId = data == null ? null : data.getTypeId();
        String title = data == null ? null : data.getContentId();
        String text = data == null ? null : data.getCause();
        Long campaignId = data == null ? null : data.getFeaturedShowAt();
        String contentId = data == null ? null : data.getIssueId();
        String pushPriority = data == null ? null : data.getIssueType();
        String pushCollapseId = data == null ? null : data.getTitle();
        Boolean silent = data == null ? null : data.isExpanded();
        Boolean clearTask = data == null ? null : data.isFullscreen();
        // The channel name is resolved to a string through ResourcesProvider; importance and id
        // likewise come only from a non-null channel.
        String channelName = pushChannel != null ? pushChannel.getName().resolveWith(resourceProvider) : null;

        // The referrer is sent only when the medium is direct (store, icon, shortcut, unknown);
        // push and deep-link opens send null. Example: a WARM launcher start with referrer r sends
        // warm, direct, icon, no path or push fields, and r.
        analyticsEventSender.trackAppOpened(applicationState, sourceMedium, sourceName, path, query, pushType, pushId, title, text, campaignId,
            contentId, pushPriority, pushCollapseId, silent, target, clearTask, channelName,
            pushChannel != null ? Integer.valueOf(pushChannel.getImportance()) : null, pushChannel != null ? pushChannel.getId() : null,
            data == null ? null : data.getVisualType(), sourceMedium.equals("direct") ? referrer : null);
        // Once handled, the source is cleared after reporting, so a second report without a fresh
        // resolve counts as unknown instead of repeating the same source.
        if (handled) {
            launchSource = LaunchSource.UNKNOWN;
        }
    }

    public LaunchSource getLaunchSource() {
        return launchSource;
    }

    public void resolveSource(Intent intent) {
        launchSource = LaunchSource.UNKNOWN;
        deepLinkPath = null;
        pushData = null;
        // Checks run in a fixed priority: push data first, then the shortcut extra, then a deep
        // link, then MAIN with its categories; the first match wins.
        if (analyticsProvider.getAnalyticsHelper().hasPushAnalyticsData(intent)) {
            launchSource = LaunchSource.PUSH;
            pushData = extractPushData(intent);
            pushIntentHandler.handleCancelIntent(intent);
            pushNotificationHandler.handleAction(intent);
        } else if (!checkShortcut(intent)) {
            if (deepLinkDetector.hasDeepLink(intent)) {
                launchSource = LaunchSource.DEEPLINK;
                Uri uri = intent.getData();
                // Links that isAppsFlyerLink matches are replaced by the link extractAfDeepLink
                // pulls out, and that URI is written back into the intent, so later readers of the
                // intent see it too.
                if (LinkIntentHandler.isAppsFlyerLink(uri)) {
                    uri = LinkIntentHandler.extractAfDeepLink(uri);
                    intent.setData(uri);
                }
                analyticsProvider.getAnalyticsHelper().parseShareUri(intent, uri);
                deepLinkPath = analyticsProvider.getAnalyticsHelper().getShareType(intent);
                deepLinkQuery = analyticsProvider.getAnalyticsHelper().getShareSource(intent);
                deepLinkTarget = analyticsProvider.getAnalyticsHelper().getCompilationsId(intent);
            } else if ("android.intent.action.MAIN".equals(intent.getAction())) {
                // INFO is tested before LAUNCHER, so an intent with both counts as STORE; MAIN
                // with neither, or with no categories, stays UNKNOWN.
                Set<String> categories = intent.getCategories();
                if (categories != null) {
                    if (categories.contains("android.intent.category.INFO")) {
                        launchSource = LaunchSource.STORE;
                    } else if (categories.contains("android.intent.category.LAUNCHER")) {
                        launchSource = LaunchSource.LAUNCHER;
                    }
                }
            }
        }
    }

    /**
     * The first call classifies and sets handled; every later call skips classification and forces
     * UNKNOWN.
     */
    public void resolveSourceOnce(Intent intent) {
        if (!handled) {
            resolveSource(intent);
            handled = true;
        } else {
            launchSource = LaunchSource.UNKNOWN;
        }
    }

    public enum LaunchSource {
        LAUNCHER, STORE, PUSH, SHORTCUT, DEEPLINK, UNKNOWN
    }

    public boolean checkShortcut(Intent paramIntent) {
        // The extra is removed once seen, so resolving the same intent again does not count it as
        // a shortcut a second time.
        if (paramIntent.hasExtra("shortcut_open_key")) {
            launchSource = LaunchSource.SHORTCUT;
            paramIntent.removeExtra("shortcut_open_key");
            return true;
        }
        return false;
    }

    /**
     * Classifies whatever the handled flag says, then marks it handled so later resolveSourceOnce
     * calls yield UNKNOWN.
     */
    public void forceResolveSource(Intent intent) {
        resolveSource(intent);
        handled = true;
    }

    public void reportSource(String referrer) {
        sendAnalytics(referrer);
    }
}
