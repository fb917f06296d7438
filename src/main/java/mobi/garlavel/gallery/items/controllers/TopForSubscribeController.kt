/*
 * Gallery item controller for a top-for-subscribe list, built from the layout given by
 * getLayoutId. On attach it hands the view to TopForSubscribePresenter, hides the report and retry
 * views, sets the title, and then asks the presenter to show the list. On detach it releases the
 * presenter before the base class.
 */
package mobi.garlavel.gallery.items.controllers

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
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter

class TopForSubscribeController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    fragmentActivity: FragmentActivity,
    private val topForSubscribePresenter: TopForSubscribePresenter,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity) {

    override fun getLayoutId() = R.layout.top_for_subscribe_element_layout

    /**
     * The base class attaches first, then the presenter gets the view with an empty Bundle, and
     * only then is showTopForSubscribe called.
     */
    override fun attach(view: View) {
        super.attach(view)
        topForSubscribePresenter.attach(view, Bundle.EMPTY)

        // The report emoji, retry icon and report text are hidden again on every attach.
        ViewUtils.setViewsVisibility(
            false,
            view.findViewById<EmojiTextView>(R.id.reportEmodji),
            view.findViewById<ImageView>(R.id.tryAgain),
            view.findViewById<TextView>(R.id.reportText)
        )

        updateTitle(view)

        topForSubscribePresenter.showTopForSubscribe()
    }

    /**
     * Runs in the reverse order of attach, so the presenter lets go of the view before the base
     * controller does.
     */
    override fun detach() {
        topForSubscribePresenter.detach()
        super.detach()
    }

    /**
     * If the rename criterion is enabled, the title uses the follow wording; otherwise it uses the
     * subscribe wording.
     */
    private fun updateTitle(view: View) {
        val titleTextId =
            if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
                R.string.top_creators_follow_title
            } else R.string.top_creators_subscribe_title

        view.findViewById<TextView>(R.id.tvBranolinListTitle).text =
            view.context.getString(titleTextId)
    }
}
