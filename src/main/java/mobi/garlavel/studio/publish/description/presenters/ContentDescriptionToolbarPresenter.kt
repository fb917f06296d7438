/*
 * Wires the toolbar for the description screen. The binder enables the action view from
 * descriptionData, and clicking it returns the current text to the caller. The result uses the
 * same DESCRIPTION_EXTRA_KEY that the view model reads from its launching intent, so the
 * description round-trips between screens.
 */
package mobi.garlavel.studio.publish.description.presenters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionToolbarBinder
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionToolbarViewHolder
import mobi.garlavel.util.viewholder.safeUnbind

class ContentDescriptionToolbarPresenter @Inject constructor(
    private val viewModel: ContentDescriptionViewModel,
    private val binder: ContentDescriptionToolbarBinder,
    private val activity: AppCompatActivity
) : Presenter {

    private lateinit var viewHolder: ContentDescriptionToolbarViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = ContentDescriptionToolbarViewHolder(view).apply {
            // The click handler is set on the holder before the binder is attached.
            setOnClickAction(this@ContentDescriptionToolbarPresenter::onActionViewClicked)
        }
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.descriptionData)
    }

    override fun detach() {
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.safeUnbind()
    }

    private fun onActionViewClicked() {
        val resultIntent = Intent().apply {
            // A null description is sent as an empty string, so the caller always finds the extra
            // present.
            putExtra("DESCRIPTION_EXTRA_KEY", viewModel.descriptionData.value.orEmpty())
        }
        // The result must be set before finish so the caller receives RESULT_OK with this intent
        // rather than the default result.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
