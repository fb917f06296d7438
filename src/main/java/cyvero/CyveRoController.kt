/*
 * Shows a gallery's "trending_comments" element as a titled list of comments and opens a
 * single-item gallery when a comment is tapped. attachView reads the comments from the gallery
 * items data, builds a CyveRoHolder around the view and fills it, then restores the saved list and
 * header state. onResume saves that state, destroys the holder and clears it. The vertical-feed
 * criterion is checked again when choosing the layout, setting up the holder, and saving and
 * restoring state, so these stay consistent only while its answer does not change.
 */
package cyvero

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventSender
import xd.lazyNone
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.controller.BaseGalleryItemController
import app.gallery.decor.ElementItemDecoration
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import app.gallery.events.GalleryLoaderBridge
import app.feed.criteria.VerticalFeedCriterion
import app.experiments3.Experiments2
import co.`milavia`.bricks.extras.utils.DisplayUtils
import app.navigation3.GalleryNavigator
import app.profile2.AvatarUrlResolver
import app.ui.ViewUtils
import comments.adapter.CommentViewBinder
import comments.adapter.CommentsAdapter
import comments.thumb.CommentThumbMode
import com.americasbestpics.R
import gallery.extra.ExtraElementFinder
import gallery3.GalleryItemsDataHolder
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rv.SwipableRecyclerView
import ui.view.ViewHolderBase
import ui.viewstate.FragmentViewStatesHolder

class CyveRoController(
    galleryViewItemEventListener: GalleryLoaderBridge,
    private val galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val stateHolder: FragmentViewStatesHolder,
    private val commentBinder: CommentViewBinder,
    private val innerEventsTracker: AnalyticsEventSender,
    private val galleryItemsProvider: GalleryItemsDataHolder,
    private val elementItemDecorator: ElementItemDecorator,
    private val appExperimentsHelper: Experiments2,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    private val monoGalleryCoordinator: GalleryNavigator
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Holds the last comments found, so if a later attach finds no element or null comments, the
     * previous list is shown again.
     */
    private var comments: List<Comment> = emptyList()
    /**
     * Set at the end of attachView and cleared in onResume; saveState and restoreState do nothing
     * while it is null.
     */
    private var viewHolder: CyveRoHolder? = null

    /**
     * The layout is chosen from the same criterion that attachView uses for `vertical`, so the
     * holder's view lookups match the inflated layout.
     */
    override fun getMainLayoutResId(): Int =
        if (verticalFeedCriterion.isSatisfied()) R.layout.fragment_element_branolin_list_vertical else R.layout.fragment_element_branolin_list

    /**
     * saveState reads viewHolder, so it has to run before the holder is destroyed and cleared.
     */
    override fun onResume() {
        saveState()
        viewHolder?.destroy()
        viewHolder = null
        super.onResume()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        elementItemDecorator.decorate(view)
        // The result is null when no item is tagged "trending_comments".
        val findElement = ExtraElementFinder.findExtraElement(galleryItemsProvider.getItemsData(), "trending_comments")
        val vertical = verticalFeedCriterion.isSatisfied()
        findElement?.comments?.let { comments = it }

        val holder = CyveRoHolder(view, vertical)
        val commentsThumbMode = appExperimentsHelper.commentThumbExperiment.mode
        // The description is shown only in the horizontal layout with a non-default thumb mode;
        // for example, the vertical layout hides it in every mode.
        val isNeedToShowDescription = commentsThumbMode != CommentThumbMode.DEFAULT && !vertical

        // Visibility is set in both cases, so the view is hidden explicitly when no description is
        // needed.
        ViewUtils.setViewsVisibilityFor(arrayOf(holder.descriptionView), isNeedToShowDescription)
        if (isNeedToShowDescription) {
            holder.descriptionView.setText(R.string.element_trending_comments_description)
        }
        holder.titleView.setText(R.string.element_trending_comments_title)
        // A tap on any comment is routed to onItemClicked.
        val adapter = CommentsAdapter(commentBinder, vertical, avatarUrlProvider, ::onItemClicked)
        adapter.submitList(comments)
        holder.recyclerView.adapter = adapter

        if (vertical) {
            // The vertical list gets a fixed height of 100 dp, converted to pixels for the
            // holder's context.
            holder.recyclerView.layoutParams.height = DisplayUtils.dpToPx(holder.context, 100)
        }

        if (horizontalFeedNewDesignCriterion.isEligible()) {
            // Only the top padding changes: it becomes the measured height of the fragment's
            // glider view, or 0 when that view is null, and the other three paddings are kept.
            holder.coordinatorView.setPadding(holder.coordinatorView.paddingLeft, galleryFragment.glider_view?.measuredHeight ?: 0, holder.coordinatorView.paddingRight, holder.coordinatorView.paddingBottom)
        }
        // The holder must be stored before restoreState, which reads viewHolder and does nothing
        // while it is null.
        viewHolder = holder
        restoreState()
    }

    /**
     * Records the click before navigating, then opens a gallery for the comment's cid and id,
     * passing 0 as the third argument.
     */
    private fun onItemClicked(comment: Comment) {
        innerEventsTracker.trackTrendingCommentClick()
        monoGalleryCoordinator.openGallery(MonoGalleryIntentInfo(comment.cid, comment.id, 0))
    }

    /**
     * The shown event fires each time the element becomes visible, and never on hiding.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            innerEventsTracker.trackCyveRoShown()
        }
    }

    /**
     * The coordinator (header) state is saved only in the horizontal layout; the list state is
     * saved in both layouts, but only while a holder exists.
     */
    private fun saveState() {
        viewHolder?.let {
            if (!verticalFeedCriterion.isSatisfied()) {
                stateHolder.save(HEADER_SAVE_STAGE_TAG, it.coordinatorView)
            }
            stateHolder.save(LIST_SAVE_STATE_TAG, it.recyclerView)
        }
    }

    /**
     * Uses the same tags and the same vertical check as saveState, so each view is restored from
     * the key it was saved under.
     */
    private fun restoreState() {
        viewHolder?.let {
            if (!verticalFeedCriterion.isSatisfied()) {
                stateHolder.restore(HEADER_SAVE_STAGE_TAG, it.coordinatorView)
            }
            stateHolder.restore(LIST_SAVE_STATE_TAG, it.recyclerView)
        }
    }

    /**
     * The views are looked up lazily on first access; init reads recyclerView, so that view is
     * looked up as soon as the holder is built.
     */
    private class CyveRoHolder(view: View, isVertical: Boolean) : ViewHolderBase(view) {
        val titleView: TextView by lazyNone { view.findViewById<TextView>(R.id.branolinListTitle) }
        val descriptionView: TextView by lazyNone { view.findViewById<TextView>(R.id.branolinListDescription) }
        val recyclerView: SwipableRecyclerView by lazyNone { view.findViewById<SwipableRecyclerView>(R.id.branolinList) }
        val coordinatorView: CoordinatorLayout by lazyNone { view.findViewById<CoordinatorLayout>(R.id.branolinCoordinator) }

        init {
            // The vertical layout gets an item decoration. The horizontal layout gets a start
            // margin from a dimension resource, and the params are assigned back so the new margin
            // is applied.
            if (isVertical) {
                recyclerView.addItemDecoration(ElementItemDecoration())
            } else {
                val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = view.resources.getDimensionPixelSize(R.dimen.comments_default_left_margin)
                recyclerView.layoutParams = layoutParams
            }
        }

        override fun destroy() {
            // Clears the adapter before the base cleanup, so the list no longer holds the adapter.
            recyclerView.adapter = null
            super.destroy()
        }
    }

    companion object {
        /**
         * The fully qualified text of these keys keeps them apart from other entries in the shared
         * FragmentViewStatesHolder.
         */
        private const val HEADER_SAVE_STAGE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController.HEADER_SAVE_STAGE_TAG"
        private const val LIST_SAVE_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController.LIST_SAVE_STATE_TAG"
    }
}
