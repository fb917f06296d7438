/*
 * Builds and posts the app's local notifications for publish and upload progress, success and
 * failure, and routes incoming push payloads to handlers by their type. handlePush enriches the
 * payload map, then sends it either to a listener found by its "t" value or to the dispatcher on
 * the Other channel. The error and success methods share applyDefaults for icons, lights and alert
 * behaviour, and each builds a StartActivity intent with trackOpen analytics attached.
 * createProgressNotification instead returns an unposted ongoing builder for its caller to post
 * and update. The only mutable state is requestIdCounter, read through nextRequestCode.
 */
package mobi.garlavel.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.analytics.InnerAnalyticsProviders;
import app.assertion.SoftAssert;
import app.bitmap.pool.BitmapPoolHolder;
import badgetype.BadgeTypeResolver;
import config.callback.DataListener;
import javax.inject.Provider;
import notifications.debug.PayloadHandler;
import notifications.push.NotificationPushHandler;

import com.americasbestpics.R;

import java.util.Map;

import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelResolver;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.splash.StartActivity;

@Deprecated
public class PushNotifier {

    private final InnerAnalyticsProviders analyticsTracker;
    private final BadgeTypeResolver pushHandlerRegistry;
    private final NotificationPushHandler pushDispatcher;
    private final NotificationManagerCompat notificationManager;
    private final Context context;
    private final BitmapPoolHolder bitmapPool;
    private final Provider<PayloadHandler> handlerProvider;
    private final NotificationChannelResolver channelRegistry;
    /**
     * Cycles through 0 to 89; nextRequestCode adds 10 to it before handing it out.
     */
    private int requestIdCounter = 0;

    public PushNotifier(Context context, InnerAnalyticsProviders analyticsTracker,
                        NotificationManagerCompat notificationManager, NotificationChannelResolver channelRegistry,
                        Provider<PayloadHandler> handlerProvider,
                        BitmapPoolHolder bitmapPool,
                        NotificationPushHandler pushDispatcher,
                        BadgeTypeResolver pushHandlerRegistry) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.channelRegistry = channelRegistry;
        this.handlerProvider = handlerProvider;
        this.notificationManager = notificationManager;
        this.bitmapPool = bitmapPool;
        this.pushDispatcher = pushDispatcher;
        this.pushHandlerRegistry = pushHandlerRegistry;
    }

    /**
     * Attaches push analytics data to the intent the notification will open, with only the text
     * set and every other field null or false.
     */
    private void trackOpen(Intent intent, String text) {
        analyticsTracker.getAnalyticsHelper()
                .setPushAnalyticsData(intent,
                        new PushAnalyticsData(null, text, null, null, null, null,
                                null, null, null, false, null, null));
    }

    /**
     * Gives the finished-state notifications their common look; createProgressNotification does
     * not call it, so progress notifications get no large icon, lights or auto-cancel.
     */
    private void applyDefaults(NotificationCompat.Builder builder) {
        Resources res = context.getResources();
        builder.setSmallIcon(R.drawable.ic_push_logo);
        int height = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        int width = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        // The bitmap comes from the pool at the system's large-icon size, and the layer drawable
        // is drawn over its full bounds, so the icon needs no scaling.
        android.graphics.Bitmap uploadCompleteBitmap = bitmapPool.getPool().get(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(uploadCompleteBitmap);
        android.graphics.drawable.Drawable uploadCompleteDrawable = res.getDrawable(R.drawable.icon_notify_uploadcomplete_layer);
        uploadCompleteDrawable.setBounds(0, 0, width, height);
        uploadCompleteDrawable.draw(canvas);
        builder.setLargeIcon(uploadCompleteBitmap);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setCategory("social");
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Zero clears the default sound, vibration and light flags, leaving only the custom light
        // set below, which is on for 400 ms and off for 800 ms.
        builder.setDefaults(0);
        builder.setLights(res.getColor(R.color.y), 400, 800);
        builder.setAutoCancel(true);
        // Kept off bridged devices; auto-cancel removes it when tapped, and only-alert-once keeps
        // re-posts under the same id silent.
        builder.setLocalOnly(true);
        builder.setOnlyAlertOnce(true);
    }

    /**
     * Hands out request codes 10 through 99 in rotation: with the counter at 0 it returns 10, and
     * at 89 it returns 99 and wraps the counter to 0, so the 91st call repeats 10.
     */
    public int nextRequestCode() {
        int requestId = requestIdCounter;
        requestIdCounter = (requestIdCounter + 1) % 90;
        return requestId + 10;
    }

    /**
     * The payload map is changed in place because a "cause" entry may be added, so callers must
     * pass a mutable map. When wasRead is false, the payload is first given to the PayloadHandler
     * from the provider.
     */
    public void handlePush(Map<String, String> push, boolean wasRead) {
        if (!wasRead) {
            handlerProvider.get().handle(push);
        }

        // The cause is stored before dispatch, so whichever handler runs next sees it.
        String cause = PushNotificationFilter.extractCause(push);
        if (cause != null) {
            push.put("cause", cause);
        }

        // A payload with no "t" entry is reported through SoftAssert and still delivered on the
        // Other channel rather than dropped.
        String pushType = push.get("t");
        if (pushType == null) {
            SoftAssert.fail("Push without type " + push.toString());
            pushDispatcher.handle(push, new Channel.Other());
            return;
        }

        // A type with no registered listener falls back to the same Other-channel dispatch.
        DataListener listener = pushHandlerRegistry.findBadgeByType(pushType);
        if (listener != null) {
            listener.onData(push);
        } else {
            pushDispatcher.handle(push, new Channel.Other());
        }
    }

    /**
     * Posts the failure notification on the Studio channel. It cancels the notification with the
     * given id and posts the new one under the fixed id 100, so successive errors replace each
     * other.
     */
    public void showPublishError(int notificationId, String error) {
        String channelId = channelRegistry.resolveChannelId(new Channel.Studio());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        String title = context.getResources()
                .getQuantityString(R.plurals.notifications_async_state_publish_error, 1, 1);

        // Null or empty error text falls back to the generic failure details string, which then
        // also goes into the analytics data.
        if (TextUtils.isEmpty(error)) {
            error = context.getString(R.string.notifications_async_state_publish_error_details);
        }
        builder.setContentTitle(title).setContentText(error);
        applyDefaults(builder);

        Intent intent = new Intent(context, StartActivity.class);
        // Every PendingIntent here uses request code 0, so the time-based action is what keeps
        // each intent distinct, and FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier
        // notification's intent.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("intent.id", String.valueOf(System.currentTimeMillis()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        trackOpen(intent, error);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        notificationManager.cancel(notificationId);
        notificationManager.notify(100, builder.build());
    }

    /**
     * Returns the builder unposted, so the caller posts and updates it under its own id. The tap
     * intent carries a MonoGalleryIntentInfo built from the upload, gif version, transaction and
     * restore arguments, and upload also picks the uploading or publishing title.
     */
    public NotificationCompat.Builder createProgressNotification(String channelId, boolean upload, int gifVersion,
                                                                String contentId, int transactionId,
                                                                boolean isRestore,
                                                                long restoreJobPackId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        String title = context.getString(upload ? R.string.notifications_async_state_uploading
                : R.string.notifications_async_state_publishing);
        String details = context.getString(R.string.general_processing);

        builder.setContentTitle(title);
        builder.setContentText(details);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setCategory(NotificationCompat.CATEGORY_PROGRESS);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(R.drawable.ic_push_logo);
        builder.setLocalOnly(true);

        Intent intent = new Intent(context, StartActivity.class);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent.id", String.valueOf(System.currentTimeMillis()));
        MonoGalleryIntentInfo intentInfo = new MonoGalleryIntentInfo(null, null, null, 2, null, upload, false, gifVersion, transactionId, isRestore, restoreJobPackId);
        intent.putExtra("ARG_INTENT_INFO", intentInfo);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        // Ongoing keeps the user from swiping it away, and only-alert-once keeps updates silent.
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);

        return builder;
    }

    /**
     * Posts under the caller's notificationId, so it replaces whatever notification is already
     * shown under that id.
     */
    public void showPublished(int notificationId, GarlaVel content, @Nullable android.graphics.Bitmap contentPreview, boolean upload) {
        String channelId = channelRegistry.resolveChannelId(new Channel.Studio());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        int titleResource = upload ? R.plurals.notifications_async_state_uploaded
                : R.plurals.notifications_async_state_published;

        String title = context.getResources().getQuantityString(titleResource, 1, 1);
        String details = context.getString(R.string.notifications_async_state_published_details);
        builder.setContentTitle(title).setContentText(details);

        applyDefaults(builder);

        // Without a preview the notification keeps the plain style from applyDefaults; with one,
        // the expanded view shows the bitmap under the same title and details.
        if (contentPreview != null) {
            android.graphics.Bitmap bigPicture = contentPreview;
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(details)
                    .bigPicture(bigPicture));
        }

        Intent intent = new Intent(context, StartActivity.class);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent.id", String.valueOf(System.currentTimeMillis()));
        // The tap opens StartActivity with the content itself and a MonoGalleryIntentInfo made
        // from its id, and the analytics data carries the details text.
        intent.putExtra("ARG_INTENT_INFO", new MonoGalleryIntentInfo(content.id, 0));
        intent.putExtra("intent.start_data", content);
        trackOpen(intent, details);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Posts and cancels nothing; it only reports to the events tracker whether notifications are
     * enabled.
     */
    public void dismissAll() {
        analyticsTracker.getEventsTracker().trackNotificationsState(notificationManager.areNotificationsEnabled());
    }
}
