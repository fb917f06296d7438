/*
 * Routes incoming push payloads to type-specific handlers and posts the app's own publish
 * progress, success and failure notifications. handlePushMessage reads the type key, stores a
 * derived cause in the map, and hands the map to one handler; a missing or unlisted type goes to
 * the common handler. The publish methods build NotificationCompat notifications whose tap opens
 * StartActivity. The success and failure paths create the Studio channel first and share
 * applyCommonStyle for icons, lights and alert behaviour. Because the class is a singleton, one
 * publish-id counter is shared by every caller.
 */
package mobi.garlavel.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.gallery.Gallery;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.handlers.common.CommonNotificationHandler;
import mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler;
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler;
import mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler;
import mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler;
import mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;
import mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler;
import mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler;
import mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler;
import mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler;
import mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.splash.StartActivity;

@Deprecated
@Singleton
public class PushNotificationHandler {

    private final Context context;
    private final BitmapPoolProvider bitmapPoolProvider;
    private final InnerAnalytic innerAnalytic;
    private final NotificationManagerCompat notificationManager;
    private final IGeoRequestNotificationHandler geoRequestHandler;
    private final RetentionNotificationHandler retentionHandler;
    private final ChatNotificationsHandler chatHandler;
    private final CommonNotificationHandler commonHandler;
    private final GiveawayPushHandler giveawayHandler;
    private final IMapAnnounceNotificationHandler mapAnnounceHandler;
    private final ChatInviteNotificationsHandler chatInviteHandler;
    private final FeaturedNotificationHandler featuredHandler;
    private final NotificationChannelCreator channelCreator;
    private final DebugNotificationHandler debugHandler;
    private final BoostMemeNotificationHandler boostMemeHandler;
    private final GhostNotificationHandler ghostHandler;
    private final SettingsNotificationHandler settingsHandler;
    private final ProfileNotificationHandler profileHandler;
    private final SilentNotificationHandler silentHandler;

    /**
     * This counter is mutable state shared by every caller of the singleton. Each createPublishId
     * call advances it, and it stays within 0..89.
     */
    private int publishIdCounter = 0;

    @Inject
    public PushNotificationHandler(Context context,
                                   InnerAnalytic innerAnalytic,
                                   NotificationManagerCompat notificationManager,
                                   FeaturedNotificationHandler featuredHandler,
                                   NotificationChannelCreator channelCreator,
                                   DebugNotificationHandler debugHandler,
                                   BoostMemeNotificationHandler boostMemeHandler,
                                   BitmapPoolProvider bitmapPoolProvider,
                                   IGeoRequestNotificationHandler geoRequestHandler,
                                   IMapAnnounceNotificationHandler mapAnnounceHandler,
                                   ChatNotificationsHandler chatHandler,
                                   ChatInviteNotificationsHandler chatInviteHandler,
                                   ProfileNotificationHandler profileHandler,
                                   CommonNotificationHandler commonHandler,
                                   RetentionNotificationHandler retentionHandler,
                                   GhostNotificationHandler ghostHandler,
                                   SettingsNotificationHandler settingsHandler,
                                   SilentNotificationHandler silentHandler,
                                   GiveawayPushHandler giveawayHandler) {
        this.context = context;
        this.innerAnalytic = innerAnalytic;
        this.featuredHandler = featuredHandler;
        this.channelCreator = channelCreator;
        this.debugHandler = debugHandler;
        this.boostMemeHandler = boostMemeHandler;
        this.notificationManager = notificationManager;
        this.bitmapPoolProvider = bitmapPoolProvider;
        this.geoRequestHandler = geoRequestHandler;
        this.chatHandler = chatHandler;
        this.chatInviteHandler = chatInviteHandler;
        this.mapAnnounceHandler = mapAnnounceHandler;
        this.profileHandler = profileHandler;
        this.commonHandler = commonHandler;
        this.retentionHandler = retentionHandler;
        this.ghostHandler = ghostHandler;
        this.settingsHandler = settingsHandler;
        this.silentHandler = silentHandler;
        this.giveawayHandler = giveawayHandler;
    }

    /**
     * Only the message slot and a false flag are filled in. The helper receives the intent before
     * it is wrapped in a PendingIntent, so this must run before getActivity for anything it adds
     * to the intent to reach the tap.
     */
    private void markAnalytics(final Intent intent, final String message) {
        PushAnalyticsData pushAnalyticsData = new PushAnalyticsData(null,
                message,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null);
        innerAnalytic.getInnerAnalyticsHelper().markNotification(intent, pushAnalyticsData);
    }

    private void applyCommonStyle(final NotificationCompat.Builder builder) {
        Resources resources = context.getResources();
        builder.setSmallIcon(R.drawable.icon_notify_featured);
        int height = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        int width = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        // The bitmap is sized to the platform's large-icon dimensions and comes from the shared
        // pool instead of a fresh allocation.
        Bitmap largeIconBitmap = bitmapPoolProvider.getBitmapPool().get(width, height, Bitmap.Config.ARGB_8888);
        Canvas largeIconCanvas = new Canvas(largeIconBitmap);
        Drawable layer = resources.getDrawable(R.drawable.icon_notify_uploadcomplete_layer);
        // A drawable's default bounds are empty, so without setBounds the layer would draw nothing
        // onto the canvas.
        layer.setBounds(0, 0, width, height);
        layer.draw(largeIconCanvas);
        builder.setLargeIcon(largeIconBitmap);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setCategory(NotificationCompat.CATEGORY_SOCIAL);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Passing 0 turns off the default sound, vibration and lights. setLights then sets a
        // custom 400 ms on, 800 ms off pattern in the color resource.
        builder.setDefaults(0);
        builder.setLights(resources.getColor(R.color.y), 400, 800);
        builder.setAutoCancel(true);
        builder.setLocalOnly(true);
        // With onlyAlertOnce, re-posting under the same id updates the notification without
        // sounding again, and auto-cancel removes it when tapped.
        builder.setOnlyAlertOnce(true);
    }

    /**
     * Hands out ids 10 to 99 in rotation: counter 0 gives 10 and counter 89 gives 99. The counter
     * then wraps, so the 91st call returns 10 again. Posting under a reused id replaces any
     * notification still shown under it.
     */
    public int createPublishId() {
        int publishIdSequenceSize = 90;
        int startPublishId = 10;
        int publishId = publishIdCounter;
        publishIdCounter = (publishIdCounter + 1) % publishIdSequenceSize;
        return publishId + startPublishId;
    }

    public void handlePushMessage(Map<String, String> data, boolean isDebug) {
        if (!isDebug) {
            debugHandler.handlePush(data);
        }
        String type = data.get(NotificationKeys.TYPE);
        // The derived cause is written back under "cause" before dispatch, so every handler sees
        // it. This changes the caller's map, so the map must be mutable.
        String pushCause = PushCauseHelper.getPushCause(data);
        if (pushCause != null) {
            data.put("cause", pushCause);
        }
        // A missing type is reported through SoftAssert but not dropped: the push still goes to
        // the common handler on the Other channel, just like an unknown type.
        if (type == null) {
            SoftAssert.fail("Push without type " + data.toString());
            commonHandler.handlePush(data, new Channel.Other());
            return;
        }
        // Types are matched as exact strings. "10" and "11" share the featured handler, "72" is
        // consumed with no action, and any unlisted value reaches default.
        switch (type) {
            case "1":
                commonHandler.handlePush(data, new Channel.Activity());
                break;
            case "10":
            case "11":
                featuredHandler.handleFeaturedPush(data);
                break;
            case "12":
                ghostHandler.handlePush(data);
                break;
            case "20":
                retentionHandler.handlePush(data);
                break;
            case "140":
                geoRequestHandler.handlePush(data);
                break;
            case "150":
                mapAnnounceHandler.handlePush(data);
                break;
            case "41":
                chatHandler.handlePush(data);
                break;
            case "61":
                chatInviteHandler.handlePush(data);
                break;
            case "72":
                // ignored on purpose
                break;
            case "170":
                profileHandler.handlePush(data);
                break;
            case "190":
                settingsHandler.handleSettingsPush(data);
                break;
            case "130":
                boostMemeHandler.handlePush(data);
                break;
            case "73":
                silentHandler.handlePush(data);
                break;
            case "400":
                giveawayHandler.handlePush(data);
                break;
            default:
                commonHandler.handlePush(data, new Channel.Other());
                break;
        }

    }

    public void publishFailure(int failureId, String failureDetails) {
        // The Studio channel is created before the builder uses its id, so the notification has a
        // channel to post to.
        String channelId = channelCreator.createNotificationChannel(new Channel.Studio());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // A quantity of 1 selects the singular plural form and also fills its format argument with
        // 1.
        final String title = context.getResources().getQuantityString(R.plurals.notifications_async_state_publish_error, 1, 1);
        String errorDetails = failureDetails;
        // Null or empty details fall back to the generic error text, which is also what analytics
        // receives.
        if (TextUtils.isEmpty(errorDetails)) {
            errorDetails = context.getString(R.string.notifications_async_state_publish_error_details);
        }
        builder.setContentTitle(title).setContentText(errorDetails);
        applyCommonStyle(builder);

        final Intent finalIntent = new Intent(context, StartActivity.class);
        // The timestamp action makes each intent distinct. Otherwise, with request code 0 and
        // FLAG_UPDATE_CURRENT, calls would share one PendingIntent and overwrite each other's
        // extras.
        finalIntent.setAction(Long.toString(System.currentTimeMillis()));
        finalIntent.putExtra("intent.id", String.valueOf(System.currentTimeMillis()));
        finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        markAnalytics(finalIntent, errorDetails);
        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, finalIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The in-progress notification under failureId is removed, and the error is posted under
        // the fixed id 100, so each new failure replaces the previous one instead of stacking.
        notificationManager.cancel(failureId);
        notificationManager.notify(100, builder.build());
    }

    /**
     * Returns the builder without posting it. The caller must post it under its own id and may
     * update it later; setOngoing keeps it from being swiped away, and setOnlyAlertOnce keeps
     * updates quiet. The channel is taken from the caller rather than created here.
     */
    public NotificationCompat.Builder publishOngoing(String channelId,
                                                     boolean isUpload,
                                                     int itemsCount,
                                                     String uid,
                                                     int sourcePosition,
                                                     boolean repost,
                                                     ArrayList<String> tags,
                                                     long repostId) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // The isUpload flag picks the uploading or publishing title; the text stays the generic
        // processing string.
        int notificationTitleRes = isUpload ? R.string.notifications_async_state_uploading : R.string.notifications_async_state_publishing;
        builder.setContentTitle(context.getString(notificationTitleRes));

        builder.setContentText(context.getString(R.string.general_processing));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setCategory(NotificationCompat.CATEGORY_PROGRESS);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        builder.setSmallIcon(R.drawable.icon_notify_featured);
        builder.setLocalOnly(true);
        Intent intent = new Intent(context, StartActivity.class);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent.id", String.valueOf(System.currentTimeMillis()));
        intent.putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_MONO);

        final MonoGalleryIntentInfo intentInfo = new MonoGalleryIntentInfo(null, null, null, 2,
                null, isUpload, false, itemsCount, sourcePosition, repost, repostId);
        intent.putExtra("ARG_INTENT_INFO", intentInfo);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setOngoing(true).setOnlyAlertOnce(true);
        return builder;
    }

    /**
     * Posts under the caller's successId without cancelling anything first. When a preview bitmap
     * is given, the expanded view shows it with the same title and text.
     */
    public void publishSuccess(int successId, final GarlaVel garlavel, final @Nullable Bitmap previewImage, boolean isUpload) {

        String channelId = channelCreator.createNotificationChannel(new Channel.Studio());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        int notificationTitleRes = isUpload ? R.plurals.notifications_async_state_uploaded : R.plurals.notifications_async_state_published;
        final String title = context.getResources().getQuantityString(notificationTitleRes, 1, 1);
        final String text = context.getString(R.string.notifications_async_state_published_details);
        builder.setContentTitle(title).setContentText(text);
        applyCommonStyle(builder);
        if (previewImage != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().setBigContentTitle(title).setSummaryText(text).bigPicture(previewImage));
        }

        final Intent finalIntent = new Intent(context, StartActivity.class);
        finalIntent.setAction(Long.toString(System.currentTimeMillis()));
        finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finalIntent.putExtra("intent.id", String.valueOf(System.currentTimeMillis()));
        finalIntent.putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_MONO);
        // garlavel must be non-null because its id is read here. The whole object is also attached
        // as an extra, so its type must be Parcelable or Serializable for putExtra to accept it.
        final MonoGalleryIntentInfo intentInfo = new MonoGalleryIntentInfo(garlavel.id, 0);
        finalIntent.putExtra("ARG_INTENT_INFO", intentInfo);
        finalIntent.putExtra("intent.start_data", garlavel);
        // Analytics is marked before the PendingIntent is built, for the same reason as in
        // publishFailure.
        markAnalytics(finalIntent, text);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, finalIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(successId, builder.build());
    }

    /**
     * areNotificationsEnabled reports only the app-wide switch. The result is forwarded to inner
     * analytics as a single boolean.
     */
    public void trackNotificationsEnabled() {
        boolean areEnabled = notificationManager.areNotificationsEnabled();
        innerAnalytic.innerEvents().trackPushNotifications(areEnabled);
    }
}
