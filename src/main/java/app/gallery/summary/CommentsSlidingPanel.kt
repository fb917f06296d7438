/*
 * A comments version of the sliding panel presenter. It supplies a view holder that finds the
 * comments layout, dim view, sliding layout and gallery recycler view by id. It also supplies the
 * name "Comments", which the base presenter puts into its state-change log lines. All panel
 * behaviour comes from SlidingPanelPresenter.
 */
package app.gallery.summary

import android.view.View
import androidx.appcompat.widget.GalleryRecyclerView
import app.list.visibility.SwipeScrollBehavior
import app.gallery2.VerticalFeedChecker
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import gallery.content.GalleryPagerScrollNotifier
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.view.sliding.ScrollableParentLayout
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import ui.view.ViewHolderBase

class CommentsSlidingPanel(
    pagerScrollNotifier: GalleryPagerScrollNotifier,
    pageTransformNotifier: PageTransformNotifier,
    galleryVerticalSwipesCriterion: VerticalFeedChecker,
    scrollableChildViewHelper: SwipeScrollBehavior,
    hardcodeFeedController: HardcodeFeedController
) : SlidingPanelPresenter(
    pagerScrollNotifier,
    pageTransformNotifier,
    galleryVerticalSwipesCriterion,
    scrollableChildViewHelper,
    hardcodeFeedController
) {
    override fun createViewHolder(view: View): SlidingPanelPresenter.PanelView = PanelViewHolder(view)

    override fun getTrackingName(): String = "Comments"

    private class PanelViewHolder(view: View) : ViewHolderBase(view), SlidingPanelPresenter.PanelView {
        /**
         * Each view is delegated to lazyView with its id; the recycler view id comes from the
         * SDK's R class, not the app's.
         */
        override val scrollableLayout: ScrollableParentLayout by lazyView(R.id.commentsLayout)
        override val dimView: View by lazyView(R.id.dim)
        override val slidingLayout: SlidingUpPanelLayout by lazyView(R.id.slidingLayoutUp)
        override val galleryRecyclerView: GalleryRecyclerView by lazyView(com.mibefen.sdk.R.id.recycler_view)
    }
}
