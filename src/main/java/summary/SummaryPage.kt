/*
 * Supplies the summary variant of a sliding panel presenter. It passes all its dependencies
 * unchanged to SlidingPanelPresenter, builds a view holder that binds the panel's views by id, and
 * reports "Summary" as its tracking name.
 */
package summary

import android.view.View
import androidx.appcompat.widget.GalleryRecyclerView
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.gallery2.VerticalFeedChecker
import mobi.garlavel.security.HardcodeFeedController
import ui.view.ViewHolderBase
import mobi.garlavel.view.sliding.ScrollableParentLayout
import gallery.content.GalleryPagerScrollNotifier
import app.list.visibility.SwipeScrollBehavior
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import app.gallery.summary.SlidingPanelPresenter

class SummaryPage(
    pagerScrollNotifier: GalleryPagerScrollNotifier,
    pageTransformNotifier: PageTransformNotifier,
    galleryVerticalSwipesCriterion: VerticalFeedChecker,
    scrollableChildViewHelper: SwipeScrollBehavior,
    hardcodeFeedController: HardcodeFeedController) :
    SlidingPanelPresenter(
        pagerScrollNotifier,
        pageTransformNotifier,
        galleryVerticalSwipesCriterion,
        scrollableChildViewHelper,
        hardcodeFeedController) {

    protected override fun createViewHolder(view: View): PanelView = SummaryViewHolder(view)

    override fun getTrackingName(): String {
        return "Summary"
    }

    /**
     * Each view property is delegated to lazyView with the id of its view in the holder's layout.
     */
    private class SummaryViewHolder(view: View) : ViewHolderBase(view), PanelView {
        /**
         * topPanelLayout is the container that SummaryAdController adds its summary and native ad
         * fragments into, exposed here as the panel's scrollable layout.
         */
        override val scrollableLayout: ScrollableParentLayout by lazyView<ScrollableParentLayout>(R.id.topPanelLayout)
        override val dimView: View by lazyView<View>(R.id.dim)
        override val slidingLayout: SlidingUpPanelLayout by lazyView<SlidingUpPanelLayout>(R.id.slidingLayout)
        /**
         * This id comes from com.mibefen.sdk.R, not the app's R class.
         */
        override val galleryRecyclerView: GalleryRecyclerView by lazyView<GalleryRecyclerView>(com.mibefen.sdk.R.id.recycler_view)

    }
}
