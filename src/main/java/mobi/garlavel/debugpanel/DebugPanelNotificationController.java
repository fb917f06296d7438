/*
 * Shows two ongoing debug-panel notifications, one per PanelType, while the given lifecycle is
 * started, and cancels both when it stops. Nothing happens until observeLifecycle registers the
 * observer. createNotification first asks the channel creator for the channel id, then builds a
 * notification whose tap opens the panel's activity on top of its declared parent stack. The enum
 * supplies each panel's channel, activity and notification id, and the shared id is what lets
 * cancelNotification remove what showNotification posted.
 */
package mobi.garlavel.debugpanel;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.americasbestpics.R;

import mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;

public class DebugPanelNotificationController {
    private final Application application;
    private final Lifecycle lifecycle;
    private final NotificationManager notificationManager;
    private final NotificationChannelCreator channelManager;
    /**
     * On each start both notifications are posted again under fixed ids, so they replace the
     * earlier ones instead of piling up.
     */
    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            showNotification(PanelType.USUAL);
            showNotification(PanelType.ADS);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            cancelNotification(PanelType.USUAL);
            cancelNotification(PanelType.ADS);
        }
    };

    public DebugPanelNotificationController(Application application, Lifecycle lifecycle, NotificationManager notificationManager, NotificationChannelCreator channelManager) {
        this.application = application;
        this.lifecycle = lifecycle;
        this.channelManager = channelManager;
        this.notificationManager = notificationManager;
    }

    @NonNull
    private Notification createNotification(@NonNull PanelType panelType) {
        // The builder uses the id returned here, so the channel is requested before the
        // notification is posted to it.
        String channelId = channelManager.createNotificationChannel(panelType.channel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, channelId);
        builder.setContentTitle(panelType.channel.getName().resolve(application));
        builder.setContentText("tap to start");
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setCategory("status");
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(R.drawable.ic_debug_panel);
        // Local-only keeps the notification off bridged devices. Ongoing stops the user from
        // swiping it away, so only onStop removes it. Alert-once keeps a re-post under the same id
        // from sounding again.
        builder.setLocalOnly(true);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(createContentIntent(panelType));
        return builder.build();
    }

    @Nullable
    private PendingIntent createContentIntent(@NonNull PanelType panelType) {
        Intent contentIntent = new Intent(application, panelType.activityClass);
        // Both panels use request code 0, but their intents name different activity classes, so
        // the two PendingIntents stay distinct and FLAG_UPDATE_CURRENT does not merge them.
        // FLAG_IMMUTABLE keeps the receiver from altering the intent.
        return TaskStackBuilder.create(application)
                .addParentStack(panelType.activityClass)
                .addNextIntent(contentIntent)
                .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void cancelNotification(PanelType panelType) {
        // Cancels by the same id that showNotification used, which removes only this panel's
        // notification.
        notificationManager.cancel(panelType.notificationId);
    }

    private void showNotification(PanelType panelType) {
        notificationManager.notify(panelType.notificationId, createNotification(panelType));
    }

    public void observeLifecycle() {
        lifecycle.addObserver(lifecycleObserver);
    }

    private enum PanelType {
        /**
         * The ids 42 and 43 must differ from each other and from 1138 in
         * EventsNotificationController, or one notification would replace another.
         */
        USUAL(new Channel.DebugPanel(), DebugPanelActivity.class, 42),
        ADS(new Channel.ElnoBexPanel(), ElnoBexPanelActivity.class, 43);
        @NonNull
        public final Channel channel;
        @NonNull
        public final Class<?> activityClass;
        public final int notificationId;

        PanelType(Channel channel, Class<?> activityClass, int notificationId) {
            this.channel = channel;
            this.activityClass = activityClass;
            this.notificationId = notificationId;
        }
    }
}
