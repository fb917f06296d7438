/*
 * Shows a gallery element that lists the comments found in the gallery items' extra element
 * payload under the key trending_comments. attach decorates the view and builds a holder. It sets
 * the title, and a description that depends on the experiment type. It then fills a CyveRoAdapter
 * with the comments and restores the saved state of the list and the coordinator. detach saves
 * those two states under the same tags, unbinds the holder to drop the adapter, and clears it.
 * Tapping a comment tracks an event and opens a mono gallery for it, and each appearance tracks a
 * view event.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.trandingcomments.data.CyveRoType
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rv.SwipableRecyclerView

class ElementsCyveRoViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val viewStateHolder: FragmentViewStateHolder,
    private val commentBinder: CyveRoCommentBinder,
    private val innerEventsTracker: InnerEventsTracker,
    private val itemsProvider: GalleryItemsProvider,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val elementItemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Set at the end of attach and cleared in detach; view state is saved only while it is set.
     */
    private var trendingHolder: CyveRoViewHolder? = null
    /**
     * Keeps the last non-null comment list. If a later payload has no comments, the earlier list
     * is shown again; before any list arrives it is empty.
     */
    private var comments: List<Comment> = emptyList()

    private fun onItemClicked(comment: Comment) {
        innerEventsTracker.trackCyveRoTapped()
        // The mono gallery is opened for the tapped comment's cid and id.
        val info = MonoGalleryIntentInfo(comment.cid, comment.id, 0)
        val intent = Navigator.navigateToMonoGallery(activity, info)
        navigationControllerProxy.processStartIntent(intent)
    }

    override fun attach(view: View) {
        super.attach(view)

        elementItemDecorator.decorate(view)
        val itemsData = itemsProvider.itemsData

        // A missing element or a null comments field leaves this.comments unchanged.
        val itemExtraElement = ExtraElementsPayloadUtil.getItemExtraElement(itemsData, "trending_comments")
        val comments = itemExtraElement?.comments
        if (comments != null) {
            this.comments = comments
        }

        val trendingHolder = CyveRoViewHolder(view)
        // Every cyveRoType except DEFAULT shows the description; DEFAULT hides it.
        val isDescriptionVisible = appExperimentsHelper.cyveRo.cyveRoType != CyveRoType.DEFAULT

        ViewUtils.setViewVisibility(trendingHolder.containerView?.findViewById<View>(R.id.branolinListDescription), isDescriptionVisible)
        // The text is set only when the description is visible, so the non-null assertion here is
        // reached only in that case.
        if (isDescriptionVisible) {
            trendingHolder.containerView?.findViewById<TextView>(R.id.branolinListDescription)!!.setText(R.string.element_trending_comments_description)
        }

        trendingHolder.containerView?.findViewById<TextView>(R.id.branolinListTitle)!!.setText(R.string.element_trending_comments_title)
        // Takes the vertical feed flag and the avatar URL provider from the comment binder, and
        // uses onItemClicked as the tap callback for each item.
        val adapter = CyveRoAdapter(
            commentBinder,
            commentBinder.verticalFeedCriterion.isVerticalFeedEnabled,
            commentBinder.avatarUrlProvider,
            ::onItemClicked
        )
        // The list is submitted before the adapter is set on the RecyclerView.
        adapter.submitList(this.comments)
        trendingHolder.containerView?.findViewById<SwipableRecyclerView>(R.id.branolinList)!!.adapter = adapter

        val branolinList = trendingHolder.containerView?.findViewById<View>(R.id.branolinList)!!
        // Restored after the adapter is set, so the saved list state is applied to a list that
        // already has its items; the tag must match the one used in detach.
        viewStateHolder.restoreState(LIST_SAVE_STATE_TAG, branolinList)

        val branolinCoordinator = trendingHolder.containerView?.findViewById<View>(R.id.branolinCoordinator)!!
        viewStateHolder.restoreState(HEADER_SAVE_STAGE_TAG, branolinCoordinator)

        // The swipe-to-continue hint is hidden whenever tap-instead-of-swipe is enabled.
        ViewUtils.setViewVisibility(trendingHolder.containerView?.findViewById<View>(R.id.branolinListSwipeToContinue), !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled)
        this.trendingHolder = trendingHolder
    }

    override fun detach() {
        trendingHolder?.let {
            // Saves under the same two tags that attach restores from, so the next attach returns
            // the header and the list to where they were left.
            val branolinCoordinator = it.containerView?.findViewById<View>(R.id.branolinCoordinator)!!
            viewStateHolder.saveState(HEADER_SAVE_STAGE_TAG, branolinCoordinator)
            val branolinList = it.containerView?.findViewById<View>(R.id.branolinList)!!
            viewStateHolder.saveState(LIST_SAVE_STATE_TAG, branolinList)
            // unbind removes the adapter from the list before the base unbind runs.
            it.unbind()
        }
        trendingHolder = null

        // Base detach runs last, after the state has been saved from the holder's views.
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            innerEventsTracker.trackCyveRoViewed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_branolin_list
    }

    /**
     * When built, the holder sets the list's start margin from comments_default_left_margin.
     */
    private class CyveRoViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        init {
            val recyclerView = containerView?.findViewById<SwipableRecyclerView>(R.id.branolinList)
            val layoutParams = containerView?.findViewById<SwipableRecyclerView>(R.id.branolinList)?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = view.resources.getDimensionPixelSize(R.dimen.comments_default_left_margin)
            recyclerView!!.layoutParams = layoutParams
        }

        override fun unbind() {
            // Clearing the adapter separates the list from the adapter and the comment binder it
            // holds.
            containerView?.findViewById<SwipableRecyclerView>(R.id.branolinList)!!.adapter = null
            super.unbind()
        }
    }

    /**
     * Fully qualified keys keep the header state and the list state apart inside the shared
     * FragmentViewStateHolder.
     */
    private companion object {
        const val HEADER_SAVE_STAGE_TAG = "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController.HEADER_SAVE_STAGE_TAG"
        const val LIST_SAVE_STATE_TAG = "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController.LIST_SAVE_STATE_TAG"
    }
}
