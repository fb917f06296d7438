/*
 * Lets the user edit the shown content's description in ContentDescriptionActivity and saves the
 * returned text through the view model. attach creates the view holder, registers the result
 * handler and starts observing patch status, and release undoes all three. setVisible dereferences
 * the view holder, so it works only between attach and release.
 */
package app.description

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.gallery.summary.MemeSummaryViewModel
import mobi.garlavel.gallery.summary.observers.MemeSummaryDescriptionObserver
import app.feed.description.DescriptionVisibilityBinder
import gallery.ap.view.DescriptionViewHolder
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import ui.view.ViewLifecycle

class DescriptionPresenter(
    private val activityResultManager: ActivityResultManager,
    private val binder: DescriptionVisibilityBinder,
    private val viewModel: MemeSummaryViewModel,
    private val observer: MemeSummaryDescriptionObserver,
    context: Context,
) : ViewLifecycle {

    private var descriptionView: DescriptionViewHolder? = null
    /**
     * Bound to handleActivityResult, so every accepted editor result flows back into this
     * presenter.
     */
    private val resultHandler = ActivityResultHandler(::handleActivityResult)
    private val context: Context

    private fun handleActivityResult(description: String?) {
        // Results that arrive while a patch is running are discarded, not queued.
        if (viewModel.isPatchRunning) {
            return
        }
        // With no content loaded there is no id to update, so the result is dropped.
        val funny = viewModel.content
        if (funny != null) {
            viewModel.updateDescription(funny.id, description)
        }
    }

    private fun onEditClicked() {
        val intent = Intent(context, ContentDescriptionActivity::class.java)
        val funny = viewModel.content
        // Missing content or a missing description both send an empty string to the editor.
        val description: String = funny?.description ?: ""
        // The same key is read back from the result intent by ActivityResultHandler.
        intent.putExtra("DESCRIPTION_EXTRA_KEY", description)
        // 12013 is the request code of the description editor
        activityResultManager.startActivityForResult(
            intent,
            12013
        )
    }

    override fun release() {
        viewModel.patchStatusData.removeObserver(observer)
        activityResultManager.removeListener(resultHandler)
        descriptionView?.release2()
        descriptionView = null
    }

    /**
     * Throws if called before attach or after release, because descriptionView is null then.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            binder.attach(descriptionView!!)
            binder.bindLiveData(viewModel.contentData)
        } else {
            // Hiding recycles the holder before detaching it, the reverse of the show order.
            binder.recycle(descriptionView!!)
            binder.detach(descriptionView!!)
        }
    }

    override fun attach(view: View, args: Bundle) {
        descriptionView = DescriptionViewHolder(view).apply {
            setClickAction(::onEditClicked)
        }
        activityResultManager.addListener(resultHandler)
        viewModel.patchStatusData.observeForever(observer)
    }

    private class ActivityResultHandler(
        private val resultCallback: (
            String?
        ) -> Unit
    ) : ActivityResultListener {
        /**
         * Only an OK result with data for the editor's request code is forwarded; every other
         * result is ignored.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != 12013) {
                return
            }
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            if (data == null) {
                return
            }
            val descriptionForSave =
                data.getStringExtra("DESCRIPTION_EXTRA_KEY")
            // A missing extra is still forwarded as null and reaches updateDescription as null.
            resultCallback(descriptionForSave)
        }
    }

    init {
        this.context = context
    }
}
