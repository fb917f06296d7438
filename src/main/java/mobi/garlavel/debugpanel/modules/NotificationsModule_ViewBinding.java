/*
 * Connects three views to NotificationsModule handlers: fire a notification, fire one after a
 * delay, and open the notification history. Each view is found by id, kept, and given a debouncing
 * click listener. unbind detaches those listeners and drops the references; calling it a second
 * time throws.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class NotificationsModule_ViewBinding implements Unbinder {
    private NotificationsModule target;

    private View fireNotificationView;
    private View fireNotificationDelayView;
    private View notificationHistoryView;

    @UiThread
    public NotificationsModule_ViewBinding(final NotificationsModule target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when this id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.notificationsModuleFireNotification, "method 'fireFeatured'");
        fireNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.fireFeatured();
            }
        });
        view = Utils.findRequiredView(source, R.id.notificationsModuleFireNotificationDelay, "method 'fireFeaturedDelay'");
        fireNotificationDelayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.fireFeaturedDelay();
            }
        });
        view = Utils.findRequiredView(source, R.id.notificationsModuleNotificationHistory, "method 'notificationHistory'");
        notificationHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Only the history handler receives the clicked view; the other two take no
                // arguments.
                target.notificationHistory(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Null target means unbind already ran; repeating it is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fireNotificationView.setOnClickListener(null);
        fireNotificationView = null;
        fireNotificationDelayView.setOnClickListener(null);
        fireNotificationDelayView = null;
        notificationHistoryView.setOnClickListener(null);
        notificationHistoryView = null;
    }
}
