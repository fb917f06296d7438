/*
 * Connects the hint view to the shared view model. attach builds the view holder, attaches the
 * binder and feeds it descriptionData, so every text change restyles the hint. detach unbinds,
 * detaches and releases the holder in the reverse order.
 */
package mobi.garlavel.studio.publish.description.presenters

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionHintBinder
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionHintViewHolder
import mobi.garlavel.util.viewholder.safeUnbind

class ContentDescriptionHintPresenter @Inject constructor(
    private val viewModel: ContentDescriptionViewModel,
    private val binder: ContentDescriptionHintBinder
) : Presenter {

    /**
     * Assigned only in attach, so calling detach before attach throws an uninitialized lateinit
     * error.
     */
    private lateinit var viewHolder: ContentDescriptionHintViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = ContentDescriptionHintViewHolder(view)
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.descriptionData)
    }

    override fun detach() {
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.safeUnbind()
    }
}
