/*
 * Shows recent analytics events in one debug notification while an on/off flag is set; the flag is
 * read from Prefs on lifecycle start and saved on stop. Each notifyEvent call stores the event in
 * a timestamp-keyed buffer capped at ten entries. It then rebuilds the notification and reposts it
 * under one fixed ID, so the new post replaces the old one. The lifecycle observer only runs after
 * observeLifecycle registers it.
 */
package app.debug;

import android.app.NotificationManager;
import android.content.Context;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.americasbestpics.R;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelResolver;

import app.util6.LifecycleObserverUtils;
import mobi.garlavel.app.prefs.Prefs;

public class DebugEventsNotifier {

    private final static int PREVIEW_NOTIFICATION_EVENT_COUNT = 10;
    private final static int NOTIFICATION_ID = 1138;

    @NonNull
    private final Context context;
    @NonNull
    private final Lifecycle lifecycle;
    @NonNull
    private final NotificationChannelResolver channelHelper;
    @NonNull
    private final NotificationManager notificationManager;
    @NonNull
    private final Prefs prefs;

    private boolean notificationEnabled;

    /**
     * Keyed by event timestamp; LongSparseArray keeps keys sorted ascending, so index 0 is the
     * oldest entry and the last index the newest.
     */
    @NonNull
    private final LongSparseArray<InnerStatEvent> events = new LongSparseArray<>();

    @NonNull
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

    public DebugEventsNotifier(@NonNull Context context,
                               @NonNull Lifecycle lifecycle,
                               @NonNull NotificationChannelResolver channelHelper,
                               @NonNull NotificationManager notificationManager,
                               @NonNull Prefs prefs) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.channelHelper = channelHelper;
        this.notificationManager = notificationManager;
        this.prefs = prefs;
    }

    /**
     * An event whose timestamp is already held replaces that entry. Past ten entries the smallest
     * timestamp is dropped: with ten held, an eleventh newer event grows the array to eleven and
     * removeAt(0) evicts the oldest, while an event older than all ten lands at index 0 and is
     * evicted at once.
     */
    private synchronized void addEvent(InnerStatEvent event) {
        events.put(event.getTimestamp(), event);
        if (events.size() > PREVIEW_NOTIFICATION_EVENT_COUNT) {
            events.removeAt(0);
        }
    }

    private NotificationCompat.Builder buildNotification(@NonNull String channelId) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setSmallIcon(R.drawable.dp_events_ic_notification_24dp)
                .setContentTitle(context.getString(R.string.events_notification_title))
                .setLocalOnly(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setStyle(buildInboxStyle(builder));

        return builder;
    }

    /**
     * Walks from the newest entry down, adding at most ten lines of the form event: id; the newest
     * line also becomes the collapsed content text on the passed builder.
     */
    private NotificationCompat.InboxStyle buildInboxStyle(@NonNull NotificationCompat.Builder builder){
        final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        int eventsCount = 0;
        for (int i = events.size() - 1; i >= 0; i--) {
            if (eventsCount < PREVIEW_NOTIFICATION_EVENT_COUNT) {
                final String text = events.valueAt(i).getEvent() + ": " + events.valueAt(i).getId();
                if (eventsCount == 0) builder.setContentText(text);
                inboxStyle.addLine(text);
            }
            eventsCount++;
        }
        return inboxStyle;
    }

    public void observeLifecycle() {
        LifecycleObserverUtils.addObserverIfMain(lifecycle, lifecycleObserver);
    }

    public synchronized boolean isEnabled() {
        return notificationEnabled;
    }

    /**
     * Nothing is stored while the flag is off, so events that arrive then never show up in a later
     * notification.
     */
    public synchronized void notifyEvent(InnerStatEvent event) {

        if (!isEnabled()) {
            return;
        }

        addEvent(event);

        final String channelId = channelHelper.resolveChannelId(new Channel.Other());
        notificationManager.notify(NOTIFICATION_ID, buildNotification(channelId).build());
    }
}
