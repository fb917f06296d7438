/*
 * Shows the top-creators list as a gallery item. On attach it hands the view to the
 * top-for-subscribe presenter, hides the report and retry widgets, sets the title and then asks
 * the presenter to show the list. On detach it detaches the presenter before the base class, the
 * reverse of the attach order.
 */
package mobi.garlavel.gallery_new.items.controllers

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter

class NewTopForSubscribeController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    fragmentActivity: FragmentActivity,
    private val topForSubscribePresenter: TopForSubscribePresenter,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity) {

    override fun getLayoutId(): Int = R.layout.top_for_subscribe_element_layout

    override fun attach(view: View) {
        super.attach(view)
        topForSubscribePresenter.attach(view, Bundle.EMPTY)
        // The report emoji, retry icon and report text are hidden after the presenter attaches and
        // before the list is requested.
        ViewUtils.setViewsVisibility(
            false,
            view.findViewById<EmojiTextView>(R.id.reportEmodji),
            view.findViewById<ImageView>(R.id.tryAgain),
            view.findViewById<TextView>(R.id.reportText)
        )
        bindTitle(view)
        topForSubscribePresenter.showTopForSubscribe()
    }

    override fun detach() {
        topForSubscribePresenter.detach()
        super.detach()
    }

    private fun bindTitle(view: View) {
        // Uses the follow wording when the rename criterion is enabled and the subscribe wording
        // otherwise.
        val titleRes = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled)
            R.string.top_creators_follow_title
        else
            R.string.top_creators_subscribe_title

        view.findViewById<TextView>(R.id.tvBranolinListTitle).text = view.context.getString(titleRes)
    }
}
