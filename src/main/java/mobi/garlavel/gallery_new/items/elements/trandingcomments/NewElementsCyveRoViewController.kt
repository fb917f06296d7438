/*
 * Shows the comments carried by the gallery's "trending_comments" extra element as a list, and
 * opens the mono gallery for a tapped comment. On attach it reads the comments from the items
 * provider, builds a view holder over the inflated layout, sets the adapter, and restores saved
 * view state; detach saves that state under the same tags and then unbinds. The vertical feed
 * criterion is read again in each step and picks the layout, the list height, the decoration and
 * whether header state is kept, so it should give one answer from getLayoutId through detach.
 */
package mobi.garlavel.gallery_new.items.elements.trandingcomments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.content.GalleryItemsData
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.ElementListVerticalFeedMarginDecorator
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoAdapter
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoCommentBinder
import mobi.garlavel.gallery.items.elements.trandingcomments.data.CyveRoType
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.util.kotlin.fastLazy

class NewElementsCyveRoViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val stateHolder: FragmentViewStateHolder,
    private val commentBinder: CyveRoCommentBinder,
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryItemsProvider: GalleryItemsProvider,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val elementItemDecorator: ElementItemDecorator,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val avatarUrlProvider: AvatarUrlProvider
) :
    NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    companion object {

        /**
         * Height in dp that attach forces on the list in the vertical feed, converted to pixels
         * with DisplayUtils.dpToPx.
         */
        private const val FIXED_HEIGHT_RECYCLER_VIEW_VERTICAL_FEED_DP = 100

        /**
         * Key for the coordinator's state, which is saved and restored only outside the vertical
         * feed.
         */
        private const val HEADER_SAVE_STAGE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController.HEADER_SAVE_STAGE_TAG"

        /**
         * Key for the list's state, which is saved and restored in both feed modes.
         */
        private const val LIST_SAVE_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController.LIST_SAVE_STATE_TAG"
    }

    /**
     * Non-null only between attach and detach, so saveViewState and restoreViewState do nothing
     * outside that window.
     */
    private var viewHolder: CyveRoViewHolder? = null
    /**
     * Overwritten only when the payload carries comments, so an attach whose element or comment
     * list is null reuses the previous list.
     */
    private var comments: List<Comment> = emptyList()

    /**
     * Invoked by the adapter through a function reference; it tracks the tap before building the
     * intent.
     */
    private fun onItemClicked(comment: Comment) {
        innerEventsTracker.trackCyveRoTapped()
        val monoGalleryIntentInfo = MonoGalleryIntentInfo(comment.cid, comment.id, 0)
        val intent = Navigator.navigateToMonoGallery(activity, monoGalleryIntentInfo)
        // The intent is handed to the navigation proxy to start, instead of being started from the
        // activity here.
        navigationControllerProxy.processStartIntent(intent)
    }

    private fun restoreViewState() {
        viewHolder?.let {
            // In the vertical feed only the list state is restored; the coordinator key is
            // skipped.
            if (!verticalFeedCriterion.isVerticalFeedEnabled) {
                stateHolder.restoreState(HEADER_SAVE_STAGE_TAG, it.branolinCoordinator)
            }
            stateHolder.restoreState(LIST_SAVE_STATE_TAG, it.branolinList)
        }
    }

    private fun saveViewState() {
        viewHolder?.let {
            // Must mirror restoreViewState's condition, or a coordinator state could be saved that
            // is never read back, or looked up without having been saved.
            if (!verticalFeedCriterion.isVerticalFeedEnabled) {
                stateHolder.saveState(HEADER_SAVE_STAGE_TAG, it.branolinCoordinator)
            }
            stateHolder.saveState(LIST_SAVE_STATE_TAG, it.branolinList)
        }
    }

    override fun attach(view: View) {
        super.attach(view)
        elementItemDecorator.decorate(view)
        val dataItems: GalleryItemsData? = galleryItemsProvider.itemsData
        val itemExtraElement =
            ExtraElementsPayloadUtil.getItemExtraElement(dataItems, "trending_comments")
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        itemExtraElement?.comments?.let { comments = it }
        val cyveRoViewHolder =
            CyveRoViewHolder(view, isVerticalFeedEnabled).apply {
                // The description shows only when the experiment type is not DEFAULT and the
                // vertical feed is off; with the vertical feed on it stays hidden whatever the
                // type.
                val showDescription =
                    appExperimentsHelper.cyveRo.cyveRoType != CyveRoType.DEFAULT && !isVerticalFeedEnabled
                ViewUtils.setViewVisibility(branolinListDescription, showDescription)
                if (showDescription) {
                    branolinListDescription.setText(R.string.element_trending_comments_description)
                }
                branolinListTitle.setText(R.string.element_trending_comments_title)
                // The adapter is given the current comments as soon as it is created, so the list
                // has data before any state is restored.
                branolinList.adapter =
                    CyveRoAdapter(
                        commentBinder,
                        isVerticalFeedEnabled,
                        avatarUrlProvider,
                        ::onItemClicked
                    ).also { it.submitList(comments) }
                if (isVerticalFeedEnabled) {
                    // Replaces whatever height the layout gave the list with the fixed
                    // vertical-feed height.
                    branolinList.layoutParams.height = DisplayUtils.dpToPx(
                        context,
                        FIXED_HEIGHT_RECYCLER_VIEW_VERTICAL_FEED_DP
                    )
                }
            }
        viewHolder = cyveRoViewHolder
        // Runs after the adapter and its items are set, so the restored list state applies to a
        // populated list.
        restoreViewState()
    }

    override fun detach() {
        // Saving comes first because unbind clears the adapter and removes the decoration.
        saveViewState()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    override fun getLayoutId(): Int {
        // Picks the vertical layout when the criterion is on; the view holder then looks up the
        // same view ids in either layout.
        return if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.fragment_element_branolin_list_vertical
        } else {
            R.layout.fragment_element_branolin_list
        }
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Tracks a view event on every change to visible, so repeated appearances are each
        // counted.
        if (visible) {
            innerEventsTracker.trackCyveRoViewed()
        }
    }

    private class CyveRoViewHolder(view: View, isVerticalFeed: Boolean) : NewBaseControllerViewHolder(view) {

        /**
         * These views are found lazily, but the init block reads branolinList right away, so that
         * lookup runs at construction.
         */
        val branolinListTitle: TextView by fastLazy { view.findViewById<TextView>(R.id.branolinListTitle) }
        val branolinListDescription: TextView by fastLazy { view.findViewById<TextView>(R.id.branolinListDescription) }
        val branolinList: SwipableRecyclerView by fastLazy { view.findViewById<SwipableRecyclerView>(R.id.branolinList) }
        val branolinCoordinator: CoordinatorLayout by fastLazy { view.findViewById<CoordinatorLayout>(R.id.branolinCoordinator) }
        /**
         * A single decorator instance per holder, so unbind removes exactly the one init added.
         */
        private val verticalFeedMarginDecorator = ElementListVerticalFeedMarginDecorator()

        init {
            if (isVerticalFeed) {
                branolinList.addItemDecoration(verticalFeedMarginDecorator)
            } else {
                // Outside the vertical feed the list gets a start margin from resources instead of
                // the decoration; the cast needs the list's layout params to be
                // MarginLayoutParams.
                branolinList.layoutParams = (branolinList.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = view.resources.getDimensionPixelSize(
                            R.dimen.comments_default_left_margin
                        )
                    }
            }
        }

        override fun unbind() {
            // Detaching the adapter and decoration lets the same view be bound again without a
            // second decorator being stacked on the list.
            branolinList.adapter = null
            branolinList.removeItemDecoration(verticalFeedMarginDecorator)
            super.unbind()
        }
    }
}
