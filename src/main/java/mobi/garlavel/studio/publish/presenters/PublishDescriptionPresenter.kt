/*
 * Lets the user edit a description on a separate screen and writes the returned text back into the
 * shared view model. On attach, a view holder gets the click handler and is bound, through the
 * binder, to the view model's description LiveData, and a result listener is registered with the
 * activity result manager. A click opens ContentDescriptionActivity with the current text under
 * request code 12013, and a matching OK result hands the returned string to the view model. detach
 * undoes these steps and needs attach to have run first, because viewHolder is lateinit.
 */
package mobi.garlavel.studio.publish.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.publish.binders.PublishDescriptionBinder
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import mobi.garlavel.studio.publish.holders.PublishDescriptionViewHolder
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel
import mobi.garlavel.util.viewholder.safeUnbind

@ActivityScope
class PublishDescriptionPresenter @Inject constructor(
    private val activityResultManager: ActivityResultManager,
    private val viewModel: PublishActivityViewModel,
    private val binder: PublishDescriptionBinder,
    private val context: Context) : Presenter {

    private lateinit var viewHolder: PublishDescriptionViewHolder

    /**
     * Kept as one field so the same instance is added in attach and removed in detach; it holds
     * only a callback into this presenter.
     */
    private val resultListener = DescriptionResultListener(::handleActivityResult)

    private fun handleActivityResult(description: String?) {
        viewModel.setDescriptionText(description)
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = PublishDescriptionViewHolder(view).apply { onClickAction = this@PublishDescriptionPresenter::onDescriptionClicked }
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.descriptionData)
        activityResultManager.addListener(resultListener)
    }

    private fun onDescriptionClicked() {
        val intent = Intent(context, ContentDescriptionActivity::class.java)
        val text = viewModel.descriptionData.value
        // A missing description is sent as an empty string, so the editor always gets a non-null
        // extra: a null value becomes "".
        intent.putExtra("DESCRIPTION_EXTRA_KEY", if (text != null) text else "")
        // This code must equal the one checked in DescriptionResultListener, which ignores results
        // with any other code.
        activityResultManager.startActivityForResult(intent, 12013)
    }

    override fun detach() {
        // Removing the listener first stops later results from reaching the view model once this
        // part is detached.
        activityResultManager.removeListener(resultListener)
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.safeUnbind()
    }

    private class DescriptionResultListener(private val callback: (String?) -> Unit) : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // All three checks must pass, so a cancelled result or one without data leaves the
            // description unchanged; if the extra itself is absent, null is still passed on to
            // setDescriptionText.
            if (requestCode == 12013 && resultCode == Activity.RESULT_OK && data != null) {
                val description = data.getStringExtra("DESCRIPTION_EXTRA_KEY")
                callback.invoke(description)
            }
        }

    }
}
