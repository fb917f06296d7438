/*
 * Shows one tutorial notification at a time over the gallery: a GalleryNotification layout is
 * inflated into the parent given by TutorialViewParentProvider, registered with SideTapController
 * as a click interceptor, filled with text and listeners, then shown. Clicks on the notification
 * or its close button only ask it to dismiss. Removing the view is left to removeNotification,
 * reached through the onClosed callback, through destruction, or when a new tutorial replaces the
 * old one. The padding value is kept separately so it applies both to the current notification and
 * to any shown later.
 */
package mobi.garlavel.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.notifications.GalleryNotification;

/**
 * Helps to show some tutorials.
 * E.g.: for collective
 */
@GalleryScope
public class TutorialsHelper implements GalleryNotification.CloseListener {

    private final GalleryFragment galleryFragment;
    @Nullable
    private GalleryNotification notification;
    /**
     * Last value given to updateNotificationPadding, stored even when no notification exists so
     * the next one shown starts at this translationY.
     */
    private int notificationPadding;
    private final DefaultNotificationListener notificationListener = new DefaultNotificationListener();
    private final TutorialViewParentProvider viewParentProvider;
    private final SideTapController sideTapController;

    @Inject
    public TutorialsHelper(GalleryFragment galleryFragment, TutorialViewParentProvider viewParentProvider, SideTapController sideTapController) {
        this.galleryFragment = galleryFragment;
        this.viewParentProvider = viewParentProvider;
        this.notificationPadding = 0;
        this.sideTapController = sideTapController;
    }

    /**
     * Inflating with attachToRoot false returns the inflated GalleryNotification itself rather
     * than the parent, which is what makes the cast valid; the view is then added by hand.
     */
    private void showNotificationView(@LayoutRes int layout) {
        ViewGroup viewParent = viewParentProvider.getViewParentForNotification();
        Context context = galleryFragment.getContext();
        notification = (GalleryNotification) LayoutInflater.from(context).inflate(layout, viewParent, false);
        viewParent.addView(notification);
        // Must be paired with removeClickInterceptor in removeNotification, otherwise the
        // controller keeps routing taps to a detached view.
        sideTapController.addClickInterceptor(notification);
    }

    /**
     * The null check makes repeated calls harmless, so show, onClosed and destruction can all call
     * this without tracking whether a notification is still present.
     */
    private void removeNotification() {
        if (notification != null) {
            sideTapController.removeClickInterceptor(notification);
            notification.release();
            ViewUtils.removeFromParent(notification);
            notification = null;
        }
    }

    public void destruction(){
        removeNotification();
    }

    @Override
    public void onClosed() {
        if (notification != null) {
            removeNotification();
        }
    }

    /**
     * Clearing the previous notification first keeps the single field in step with the screen;
     * otherwise the old view would stay attached and intercepting with no reference left to remove
     * it.
     */
    public void showCollectiveTutorialNotification() {
        removeNotification();
        showNotificationView(R.layout.gallery_notification);
        notification.setTranslationY(notificationPadding);
        notification.setNotificationText(
                galleryFragment.getString(R.string.tutorial_collective_first_run_1),
                galleryFragment.getString(R.string.tutorial_collective_first_run_2)
        );
        notification.setDuration(7000);
        notification.setCloseType(0);
        notification.setNotificationListener(notificationListener);
        notification.setCloseListener(this);
        notification.show();
    }

    /**
     * Only asks the notification to dismiss; the view and its interceptor stay until
     * removeNotification runs.
     */
    public void stopNotification() {
        if (notification != null) {
            notification.dismiss();
        }
    }

    /**
     * Example: a padding of 48 moves an open notification down 48 pixels at once and is reused for
     * the next one shown.
     */
    public void updateNotificationPadding(int padding) {
        this.notificationPadding = padding;
        if (notification == null) {
            return;
        }
        notification.setTranslationY(padding);
    }

    public class DefaultNotificationListener implements GalleryNotification.NotificationListener {

        @Override
        public void onCloseClick(View view) {
            stopNotification();
        }

        @Override
        public void onNotificationClick(View view) {
            stopNotification();
        }
    }


}
