/*
 * Saves content with snackbar notices instead of a dialog. onSaveStarted starts the save on the
 * ContentSaver, subscribes to its progress LiveData and shows a progress notice. Progress updates
 * then show a success or network-failure notice, and either outcome calls clear(), which
 * unsubscribes.
 */
package mobi.garlavel.social.share.video.view.empty

import android.app.Activity
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.social.share.video.view.SaveContentUIController
import mobi.garlavel.util.SnackHelper

@GalleryScope
class NoDialogUIController @Inject constructor(private val activity: Activity,
											   private val snackHelper: SnackHelper,
											   private val manager: ContentSaver,
											   private val trackingValueProvider: TrackingValueProvider) : SaveContentUIController() {

	/**
	 * The observer is kept in a field so that clear() can remove the same instance that
	 * onSaveStarted registered.
	 */
	private val progressObserver = Observer<ProgressData?> { progress -> onProgressChanged(progress) }
	private val delayedSnackTime = activity.resources.getInteger(R.integer.delayed_snack_time).toLong()

	private fun onSaveSucceeded() {
		snackHelper.showNotification(activity, R.string.feed_action_save_success_notification, delayedSnackTime)
		clear()
	}

	private fun onSaveFailed() {
		snackHelper.showNotification(activity, R.string.feed_action_save_fails_by_network, delayedSnackTime)
		clear()
	}

	private fun onProgressChanged(progress: ProgressData?) {
		progress?.let {
			// Completion is checked before error, so an update with both set counts as success; an
			// update with neither keeps the observer registered.
			when {
				progress.isComplete -> onSaveSucceeded()
				progress.error != null -> onSaveFailed()
			}
		}
	}

	/**
	 * observeForever is not tied to any lifecycle, so this removal is the only thing that stops
	 * updates reaching this controller.
	 */
	fun clear() {
		manager.contentSavingLiveData.removeObserver(progressObserver)
	}

	override fun onSaveStarted(content: GarlaVel,
					  from: String,
					  minTimeSec: Float,
					  maxTimeSec: Float) {
		manager.saveContent(content, from, trackingValueProvider)
		// This subscribes after saveContent is called, and a second save before clear() passes the
		// same observer instance again.
		manager.contentSavingLiveData.observeForever(progressObserver)
		snackHelper.showNotification(activity, R.string.feed_action_save_progress_notification, delayedSnackTime)
	}
}
