/*
 * Shows the collective-tutorial notification over the gallery and removes it again.
 * showCollectiveTutorialNotification drops any current notification, inflates a new one into the
 * parent from viewParentProvider and offsets it by the stored padding. It then shows it with this
 * helper as close listener and an inner listener for clicks. The single notification field is the
 * shared state: onClosed and destruction release it and take it out of its parent,
 * stopNotification only dismisses it, and updateNotificationPadding both stores the padding and
 * moves a live notification.
 */
package mobi.garlavel.gallery_new;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.TutorialViewParentProvider;
import mobi.garlavel.notifications.GalleryNotification;

@GalleryScope
public class NewTutorialsHelper implements GalleryNotification.CloseListener {

	private final DefaultNotificationListener defaultListener = new DefaultNotificationListener();

	@Nullable
	private GalleryNotification notification;
	/**
	 * Kept so that a notification shown after updateNotificationPadding starts at the same offset.
	 */
	private int notificationPadding;
	private final TutorialViewParentProvider viewParentProvider;

	private final Fragment fragment;

	@Inject
	public NewTutorialsHelper(Fragment fragment, TutorialViewParentProvider viewParentProvider) {
		this.fragment = fragment;
		this.viewParentProvider = viewParentProvider;
		notificationPadding = 0;
	}

	private void showNotification(@LayoutRes int viewResId) {
		ViewGroup notificationViewParent = viewParentProvider.getViewParentForNotification();
		// Inflating with the parent but attachToRoot false gives the view the parent's layout
		// params without adding it, and addView then adds it; the cast throws ClassCastException
		// if the layout's root is not a GalleryNotification.
		notification = (GalleryNotification) LayoutInflater.from(fragment.getContext()).inflate(viewResId, notificationViewParent, false);
		notificationViewParent.addView(notification);
	}

	private void removeNotification() {
		if (notification != null) {
			notification.release();
			ViewUtils.removeFromParent(notification);
			notification = null;
		}
	}

	public void destruction() {
		removeNotification();
	}

	// region CloseListener

	@Override
	public void onClosed() {
		if (notification != null) {
			removeNotification();
		}
	}
	// endregion

	public void showCollectiveTutorialNotification() {
		// Removing first keeps at most one notification attached.
		removeNotification();

		showNotification(R.layout.gallery_notification);
		notification.setTranslationY(notificationPadding);
		notification.setNotificationText(
				fragment.getString(R.string.tutorial_collective_first_run_1),
				fragment.getString(R.string.tutorial_collective_first_run_2)
		);
		notification.setDuration(7000);
		notification.setCloseType(0);
		notification.setNotificationListener(defaultListener);
		notification.setCloseListener(this);
		notification.show();

	}

	public void stopNotification() {
		if (notification != null) {
			notification.dismiss();
		}
	}

	public void updateNotificationPadding(int padding) {
		this.notificationPadding = padding;
		if (notification == null) {
			return;
		}
		notification.setTranslationY(padding);
	}

	/**
	 * Close and click both only stop the notification. The view is removed in onClosed
	 * or destruction.
	 */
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
