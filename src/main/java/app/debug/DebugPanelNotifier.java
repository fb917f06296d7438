/*
 * Keeps two ongoing notifications visible while the observed lifecycle is started, one per
 * PanelType, each opening its own debug activity when tapped. On start both are built and posted,
 * and on stop both are cancelled by the same IDs. register must be called for any of this to
 * happen, since it is the only place the observer is handed to LifecycleObserverUtils.
 */
package app.debug;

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
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.americasbestpics.R;

import mobi.garlavel.debugpanel.DebugPanelActivity;
import mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.ChannelParams;
import mobi.garlavel.notifications.channels.NotificationChannelResolver;

import app.util6.LifecycleObserverUtils;

public class DebugPanelNotifier {

    @NonNull
    private final Application application;
    @NonNull
    private final NotificationChannelResolver channelHelper;
    @NonNull
    private final NotificationManager notificationManager;
    @NonNull
    private final Lifecycle lifecycle;

    @NonNull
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

    public DebugPanelNotifier(@NonNull Application application,
                              @NonNull Lifecycle lifecycle,
                              @NonNull NotificationManager notificationManager,
                              @NonNull NotificationChannelResolver channelHelper) {
        this.application = application;
        this.lifecycle = lifecycle;
        this.channelHelper = channelHelper;
        this.notificationManager = notificationManager;
    }

    /**
     * Resolves the channel ID for the panel's channel params on each build and takes the title
     * from that channel's name. setOnlyAlertOnce keeps a repost under the same ID from alerting
     * again.
     */
    @NonNull
    private Notification buildNotification(@NonNull PanelType panelType) {
        ChannelParams usualChannelParams = new ChannelParams(panelType.channel);
        String channelId = channelHelper.resolveChannelIdForParams(usualChannelParams);

        return new NotificationCompat.Builder(application, channelId)
                .setContentTitle(panelType.channel.getName().resolve(application))
                .setContentText("tap to start")

                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_STATUS)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                .setSmallIcon(R.drawable.dp_debug_notification_ic_24dp)

                .setLocalOnly(true)
                .setOngoing(true)
                .setOnlyAlertOnce(true)

                .setContentIntent(createPendingIntent(panelType))

                .build();
    }

    /**
     * Builds a back stack from the activity's declared parents, so Back from the panel returns
     * through those parents. Both panels use request code 0, but their intents target different
     * activities, so the system keeps two distinct PendingIntents. FLAG_UPDATE_CURRENT refreshes
     * an existing one rather than creating another.
     */
    @Nullable
    private PendingIntent createPendingIntent(@NonNull PanelType panelType) {
        Intent intentForClicks = new Intent(application, panelType.activityClass);
        return TaskStackBuilder.create(application)
                .addParentStack(panelType.activityClass)
                .addNextIntent(intentForClicks)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void cancelNotification(PanelType panelType) {
        notificationManager.cancel(panelType.requestCode);
    }

    private void showNotification(PanelType panelType) {
        notificationManager.notify(panelType.requestCode, buildNotification(panelType));
    }

    public void register() {
        LifecycleObserverUtils.addObserverIfMain(lifecycle, lifecycleObserver);
    }

    /**
     * Ties each panel to its channel, target activity and requestCode. requestCode serves as the
     * notification ID in notify and cancel, so the two values, 42 and 43, must stay distinct or
     * one panel's notification would replace the other's.
     */
    private enum PanelType {
        USUAL(new Channel.DebugPanel(), DebugPanelActivity.class, 42),
        ADS(new Channel.ElnoBexPanel(), ElnoBexPanelActivity.class, 43);

        @NonNull
        public final Channel channel;
        @NonNull
        public final Class<?> activityClass;
        public final int requestCode;

        PanelType(@NonNull Channel channel, @NonNull Class<?> activityClass, int requestCode) {
            this.channel = channel;
            this.activityClass = activityClass;
            this.requestCode = requestCode;
        }
    }
}
