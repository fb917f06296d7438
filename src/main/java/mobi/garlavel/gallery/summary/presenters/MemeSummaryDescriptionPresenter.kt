/*
 * Lets the user edit a content item's description from a summary screen and saves the edited text
 * through the view model. attach builds the view holder, wires its edit action, registers a result
 * listener and starts observing patch status. detach undoes these steps and must follow attach,
 * because the lateinit viewHolder is set only there. A click opens ContentDescriptionActivity with
 * request code 12013, and a successful result passes the returned text to handleActivityResult.
 * visibilityChanged binds the binder to the content LiveData only while the section is visible.
 */
package mobi.garlavel.gallery.summary.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.gallery.summary.MemeSummaryViewModel
import mobi.garlavel.gallery.summary.binders.MemeSummaryDescriptionBinder
import mobi.garlavel.gallery.summary.observers.MemeSummaryDescriptionObserver
import mobi.garlavel.gallery.summary.viewholders.MemeSummaryDescriptionViewHolder
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import mobi.garlavel.util.viewholder.safeUnbind

class MemeSummaryDescriptionPresenter @Inject constructor(
        private val activityResultManager: ActivityResultManager,
        private val binder: MemeSummaryDescriptionBinder,
        private val viewModel: MemeSummaryViewModel,
        private val observer: MemeSummaryDescriptionObserver,
        private val context: Context) : Presenter {

    private lateinit var viewHolder: MemeSummaryDescriptionViewHolder
    /**
     * Held in a field so that detach removes the same listener instance that attach added.
     */
    private val activityResultListener = ActivityResultCallback(::handleActivityResult)

    private fun handleActivityResult(description: String?) {
        // A result that arrives while a patch is running is dropped, not queued, so that edit is
        // lost.
        if (viewModel.isPatchRunning) return
        val content = viewModel.content ?: return
        viewModel.updateDescription(content.id, description)
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = MemeSummaryDescriptionViewHolder(view).also { holder ->
            holder.editDescriptionAction = ::onEditClicked
        }

        with(activityResultManager) {
            addListener(activityResultListener)
        }

        // observeForever is not tied to a lifecycle, so the observer keeps receiving updates until
        // detach removes it.
        viewModel.patchStatusData.observeForever(observer)
    }

    override fun detach() {
        viewModel.patchStatusData.removeObserver(observer)
        with(activityResultManager) {
            removeListener(activityResultListener)
        }
        viewHolder.safeUnbind()
    }

    /**
     * Uses viewHolder, so calling this before attach throws UninitializedPropertyAccessException.
     */
    fun visibilityChanged(visible: Boolean) {
        if (visible) {
            binder.attach(viewHolder)
            binder.bindLiveData(viewModel.contentData)
        } else {
            binder.unbindData(viewHolder)
            binder.detach(viewHolder)
        }
    }

    private fun onEditClicked() {
        val intent = Intent(context, ContentDescriptionActivity::class.java)
        // With no content or a null description, the editor opens with an empty string.
        val currentDescription = viewModel.content?.description ?: ""
        intent.putExtra("DESCRIPTION_EXTRA_KEY", currentDescription)
        // 12013 is the request code of the description editor
        activityResultManager.startActivityForResult(intent, 12013)
    }

    private class ActivityResultCallback(private val resultCallback: (String?) -> Unit) : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Other request codes, cancelled results and results without data are ignored; the
            // same extra key carries the description into the editor and back.
            if (requestCode == 12013 && resultCode == Activity.RESULT_OK && data != null) {
                resultCallback.invoke(data.getStringExtra("DESCRIPTION_EXTRA_KEY"))
            }
        }
    }
}
