/*
 * Gallery-scoped slide panel presenter for comments. It passes all its dependencies to
 * SlidePanelPresenter and returns "Comments" as its log prefix. It also supplies a view holder
 * that finds the sliding layout, scrollable parent, dim view and recycler in the given view, and
 * releases them on unbind.
 */
package mobi.garlavel.gallery_new.slidingpanels

import android.view.View

import androidx.appcompat.widget.GalleryRecyclerView

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper
import mobi.garlavel.view.sliding.ScrollableParentLayout

@GalleryScope
class CommentsSlidePanelPresenter @Inject constructor(
    pagerScrollNotifier: NewPagerScrollNotifier, pageTransformNotifier: PageTransformNotifier,
    galleryVerticalSwipesCriterion: GalleryVerticalSwipesCriterion,
    scrollableChildViewHelper: GalleryScrollableChildViewHelper,
    hardcodeFeedController: HardcodeFeedController
) : SlidePanelPresenter(
    pagerScrollNotifier,
    pageTransformNotifier,
    galleryVerticalSwipesCriterion,
    scrollableChildViewHelper,
    hardcodeFeedController
) {
    override fun getLogPrefix(): String {
        return "Comments"
    }

    override fun createViewHolder(view: View): SlidePanelViewHolder {
        return CommentsPanelViewHolder(view)
    }

    private class CommentsPanelViewHolder(view: View) : NewBaseControllerViewHolder(view),
        SlidePanelPresenter.SlidePanelViewHolder {
        /**
         * Each view is looked up once at construction and stays null if the id is not in the
         * layout.
         */
        private var slidingLayout: SlidingUpPanelLayout? = view.findViewById(R.id.slidingLayoutUp)
        private var scrollableParent: ScrollableParentLayout? = view.findViewById(R.id.commentsLayout)
        private var dimView: View? = view.findViewById(R.id.dim)
        private var recycler: GalleryRecyclerView? = view.findViewById(R.id.recycler_view)

        /**
         * The !! accessors throw NullPointerException when a view was not found or after unbind,
         * so they are valid only while the holder is bound.
         */
        override fun slidingUpPanelLayout(): SlidingUpPanelLayout = slidingLayout!!

        override fun scrollableParentLayout(): ScrollableParentLayout = scrollableParent!!

        override fun dim(): View = dimView!!

        override fun recyclerView(): GalleryRecyclerView = recycler!!

        override fun unbind() {
            super.unbind()
            // All four view references are cleared after the base unbind, so the holder keeps no
            // views once unbound.
            slidingLayout = null
            scrollableParent = null
            dimView = null
            recycler = null
        }
    }
}
