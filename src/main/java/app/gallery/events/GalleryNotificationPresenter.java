/*
 * Shows one tutorial notification at a time inside the content coordinator view group and tracks
 * its vertical offset. show tears down any earlier notification and inflates a new one. It fills
 * that view with two tutorial strings, a duration of 7000 and close type 0, then wires both
 * listeners. Taps on the notification or its close control call hide. The view's close callback
 * routes to dismissNotification, which releases the view and detaches it.
 */
package app.gallery.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.gallery2.ContentCoordinatorProvider;
import app.ui.ViewUtils;

import com.americasbestpics.R;

import mobi.garlavel.notifications.GalleryNotification;

public class GalleryNotificationPresenter implements GalleryNotification.CloseListener {
    private final Fragment fragment;
    private final ContentCoordinatorProvider containerProvider;
    private final NotificationCloseListener closeListener = new NotificationCloseListener();
    @Nullable
    private GalleryNotification notification;
    /**
     * Last offset passed to setTranslation, reapplied to each newly shown notification.
     */
    private int yOffset;

    public GalleryNotificationPresenter(Fragment fragment2, ContentCoordinatorProvider containerProvider2) {
        fragment = fragment2;
        containerProvider = containerProvider2;
        yOffset = 0;
    }

    /**
     * Inflates without attaching, so the returned root is the notification itself and can be cast,
     * then adds it to the container explicitly.
     */
    private void inflateNotification(int layoutRes) {
        ViewGroup container = containerProvider.getContentCoordinator();
        notification = (GalleryNotification) LayoutInflater.from(fragment.getContext()).inflate(layoutRes, container, false);
        container.addView(notification);
    }

    private void dismissNotification() {
        GalleryNotification notification2 = notification;
        if (notification2 != null) {
            notification2.release();
            ViewUtils.removeFromParent(notification);
            // Clearing the field makes hide, setTranslation and later dismiss calls no-ops until
            // the next show.
            notification = null;
        }
    }

    @Override
    public void onClosed() {
        if (notification != null) {
            dismissNotification();
        }
    }

    public void dismiss() {
        dismissNotification();
    }

    public void show() {
        dismissNotification();
        inflateNotification(R.layout.gallery_notification);
        notification.setTranslationY((float) yOffset);
        notification.setNotificationText(fragment.getString(R.string.tutorial_collective_first_run_1), fragment.getString(R.string.tutorial_collective_first_run_2));
        notification.setDuration(7000);
        notification.setCloseType(0);
        notification.setNotificationListener(closeListener);
        notification.setCloseListener(this);
        notification.show();
    }

    /**
     * Only asks the view to dismiss; releasing and removing it are done by dismissNotification,
     * not here.
     */
    public void hide() {
        GalleryNotification notification2 = notification;
        if (notification2 != null) {
            notification2.dismiss();
        }
    }

    public void setTranslation(int translationY) {
        yOffset = translationY;
        View notification2 = notification;
        if (notification2 != null) {
            notification2.setTranslationY((float) translationY);
        }
    }

    public class NotificationCloseListener implements GalleryNotification.NotificationListener {
        @Override
        public void onNotificationClick(View view) {
            hide();
        }

        @Override
        public void onCloseClick(View view) {
            hide();
        }
    }
}
