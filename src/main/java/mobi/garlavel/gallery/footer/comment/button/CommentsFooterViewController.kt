/*
 * Drives a comments footer. Attach builds a view holder whose click opens comments, binds it, and
 * starts observing the comment count and fullscreen changes; detach undoes these steps. Count
 * updates rebind the holder, and leaving fullscreen shows the footer again while entering it hides
 * the footer. Visibility also needs the controller to be attached and the current content not to
 * come from a blocked user.
 */
package mobi.garlavel.gallery.footer.comment.button

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import co.`milavia`.bricks.extras.utils.ViewUtils

import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.footer.IFooterViewController
import mobi.garlavel.gallery.footer.comment.CommentsCountData
import mobi.garlavel.gallery.fullscreen.FullscreenListener
import mobi.garlavel.gallery.fullscreen.IFullscreenController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class CommentsFooterViewController(
        private val viewBinder: ViewBinder<BaseControllerViewHolder, Int>,
        private val createViewHolder: (View, () -> Unit) -> BaseControllerViewHolder,
        @LayoutRes private val layoutId: Int,
        private val galleryFragment: GalleryFragment,
        private val commentsCountData: CommentsCountData,
        private val commentsFooterCriterion: CommentsFooterCriterion,
        private val fullscreenController: IFullscreenController
) : IFooterViewController {

    /**
     * Gives -1 when no count has been posted yet, so a missing count never equals 0 in
     * openComments.
     */
    private val commentsCount: Int
        get() = commentsCountData.getCommentsCountData().value ?: -1

    @get:LayoutRes
    override val viewId: Int
        get() = layoutId

    private lateinit var viewHolder: BaseControllerViewHolder

    private var attached = false

    /**
     * Registered with observeForever, so it receives any current value at once and stays active
     * until detach removes it.
     */
    private val commentsObserver = Observer<Int> { count ->
        if (count != null) {
            viewBinder.bindData(viewHolder, count)
        }
    }

    private val fullscreenListener: FullscreenListener = object : FullscreenListener {
        override fun onFullScreenStateChanged(isFullscreen: Boolean) {
            setVisibility(isFullscreen.not())
        }
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = createViewHolder(view) {
            openComments()
        }
        viewBinder.attach(viewHolder)
        commentsCountData.getCommentsCountData().observeForever(commentsObserver)
        fullscreenController.addFullscreenListener(fullscreenListener)
        attached = true
    }

    private fun openComments() {
        val isNeedOpenKeyboard: Boolean = commentsFooterCriterion.isNeedOpenKeyboard()
        // The keyboard opens only when the experiment asks for it and the count is exactly 0; an
        // unknown count (-1) or 3 comments opens comments without it.
        val needOpenKeyboard = isNeedOpenKeyboard && commentsCount == 0
        galleryFragment.openComments(needOpenKeyboard)
    }

    override fun detach() {
        fullscreenController.removeFullscreenListener(fullscreenListener)
        commentsCountData.getCommentsCountData().removeObserver(commentsObserver)
        viewBinder.unbindData(viewHolder)
        viewBinder.detach(viewHolder)
        viewHolder.unbind()
        attached = false
    }

    override fun setVisibility(visible: Boolean) {
        // Ignores calls that arrive before attach or after detach, when viewHolder may be
        // uninitialized or unbound.
        if (attached.not()) {
            return
        }
        val currentContent: GarlaVel? = galleryFragment.getCurrentContent()
        // Unknown content counts as not blocked; visible=true still hides the footer while
        // fullscreen is on.
        val isVisible = (currentContent?.let { !ContentUtils.isFromBlockedUser(it) } ?: true) &&
                !fullscreenController.isFullscreen() && visible
        ViewUtils.setViewVisibility(viewHolder.view, isVisible)
        if (isVisible) {
            viewBinder.bindData(viewHolder, commentsCount)
        }
    }

}
