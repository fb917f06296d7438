/*
 * While enabled, records each event passed to notifyEvent in a buffer of at most ten, keyed by
 * timestamp, and posts one inbox-style notification that lists them newest first. The enabled flag
 * is read from Prefs on lifecycle start and written back on stop, once observeLifecycle has
 * registered the observer. The public methods and the buffer insert are synchronized on the
 * instance, so calls from several threads take turns. Every post uses id 1138, so each new event
 * replaces the previous notification.
 */
package mobi.garlavel.debugpanel;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.americasbestpics.R;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.app.prefs.Prefs;

public class EventsNotificationController {
    /**
     * LongSparseArray keeps keys sorted in ascending order, so index 0 holds the oldest timestamp.
     * A second event with the same timestamp replaces the first.
     */
    private final LongSparseArray<InnerStatEvent> recentEvents = new LongSparseArray<>();
    private final Context context;
    private final Lifecycle lifecycle;
    private final NotificationManager notificationManager;
    private final NotificationChannelCreator channelManager;
    private final Prefs prefs;

    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            notificationEnabled = prefs.getBoolean("prefs.debug_panel.events_notification_state", false);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            prefs.putBoolean("prefs.debug_panel.events_notification_state", notificationEnabled);
        }
    };

    private boolean notificationEnabled;

    public EventsNotificationController(Context context, Lifecycle lifecycle,
                                        NotificationChannelCreator channelManager,
                                        NotificationManager notificationManager,
                                        Prefs prefs) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.channelManager = channelManager;
        this.notificationManager = notificationManager;
        this.prefs = prefs;
    }

    private synchronized void addRecentEvent(InnerStatEvent event) {
        recentEvents.put(event.getTimestamp(), event);
        // Caps the buffer at ten: with ten stored, an eleventh makes the size 11, and removeAt(0)
        // drops the smallest timestamp, bringing the size back to 10.
        if (recentEvents.size() > 10) {
            recentEvents.removeAt(0);
        }
    }

    private NotificationCompat.Builder createBuilder(@NonNull String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.drawable.dp_events_ic_notification_24dp);
        builder.setContentTitle(context.getString(R.string.events_notification_title));
        builder.setLocalOnly(true);
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        // The style is built before build() is called, so it reflects the buffer, including the
        // event just added.
        builder.setStyle(buildInboxStyle(builder));
        return builder;
    }

    @NonNull
    private NotificationCompat.InboxStyle buildInboxStyle(@NonNull NotificationCompat.Builder builder) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        int i = 0;
        // Walks from the highest index, the newest event, down to the oldest, and i counts the
        // lines written. For events at times 5, 7 and 9, the lines come out as 9, 7, 5, and the
        // collapsed content text comes from the event at 9.
        for (int recentEventIndex = recentEvents.size() - 1; recentEventIndex >= 0; recentEventIndex--) {
            if (i < 10) {
                String text = recentEvents.valueAt(recentEventIndex).getEvent() + ": " + recentEvents.valueAt(recentEventIndex).getId();
                if (i == 0) {
                    builder.setContentText(text);
                }
                style.addLine(text);
            }
            i++;
        }
        return style;
    }

    public void observeLifecycle() {
        lifecycle.addObserver(lifecycleObserver);
    }

    public synchronized boolean isEnabled() {
        return notificationEnabled;
    }

    public synchronized void turnOnNotification() {
        notificationEnabled = true;
    }

    public synchronized void turnOffNotification() {
        notificationEnabled = false;
    }

    public synchronized void notifyEvent(InnerStatEvent event) {
        if (isEnabled()) {
            addRecentEvent(event);

            // The channel is requested again on every event, and the returned id is what the
            // builder uses.
            String notificationChannelId = channelManager.createNotificationChannel(new Channel.Other());

            Notification notification = createBuilder(notificationChannelId).build();

            // A fixed id makes this a single notification that is updated in place rather than one
            // notification per event.
            notificationManager.notify(1138, notification);
        }
    }
}
