/*
 * Concrete top-panel presenter that supplies only the "Summary" log prefix and a view holder
 * finding the sliding layout, scrollable parent, dim and recycler view by id, leaving all panel
 * behaviour to SlidePanelPresenter.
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
class TopSlidePanelPresenter @Inject constructor(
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
        return "Summary"
    }

    /**
     * Each call builds a new holder, which resolves the views once in its init block rather than
     * on every access.
     */
    override fun createViewHolder(view: View): SlidePanelViewHolder {
        return TopPanelViewHolder(view)
    }

    private class TopPanelViewHolder(view: View) : NewBaseControllerViewHolder(view),
        SlidePanelPresenter.SlidePanelViewHolder {
        /**
         * These are nullable so unbind can drop the view references; the accessors below use !!,
         * so calling them after unbind, or when an id was not found, throws NullPointerException.
         */
        private var slidingLayout: SlidingUpPanelLayout? = null
        private var scrollableParent: ScrollableParentLayout? = null
        private var dimView: View? = null
        private var recycler: GalleryRecyclerView? = null

        init {
            slidingLayout = view.findViewById(R.id.slidingLayout)
            // The scrollable parent is the topPanelLayout view, the same id TopFragmentsController
            // uses as the fragments' container.
            scrollableParent = view.findViewById(R.id.topPanelLayout)
            dimView = view.findViewById(R.id.dim)
            recycler = view.findViewById(R.id.recycler_view)
        }

        override fun slidingUpPanelLayout(): SlidingUpPanelLayout {
            return slidingLayout!!
        }

        override fun scrollableParentLayout(): ScrollableParentLayout {
            return scrollableParent!!
        }

        override fun dim(): View {
            return dimView!!
        }

        override fun recyclerView(): GalleryRecyclerView {
            return recycler!!
        }

        override fun unbind() {
            // Super runs first, and only then are the view references cleared.
            super.unbind()
            slidingLayout = null
            scrollableParent = null
            dimView = null
            recycler = null
        }

    }
}
