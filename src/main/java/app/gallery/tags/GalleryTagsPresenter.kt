/*
 * Shows a content item's tags in a horizontal list when the tags-in-feed check allows it, and
 * opens a tag feed when a tag is tapped. attach reads the content from the arguments, checks it,
 * and fills the adapter. release detaches the adapter and drops the view. The tap handler tracks
 * the tap against the stored content before navigating.
 */
package app.gallery.tags

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.tracking.ContentAnalyticsTracker
import app.navigation3.CollectionNavigator
import app.tags.TagAdapterItem
import app.tags.TagDiffCallback
import app.tags.createTagAdapterDelegate
import app.util2.VersionUtils
import com.americasbestpics.R
import links.DelegateAdapter
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.rest.content.GarlaVel
import sections.ContentSupportChecker
import ui.view.ViewLifecycle

class GalleryTagsPresenter(
    private val exploreCoordinator: CollectionNavigator,
    private val tagsInFeedCriterion: ContentSupportChecker,
    private val galleryAnalyticsEventsManager: ContentAnalyticsTracker
) : ViewLifecycle {

    private var tagsRecyclerView: RecyclerView? = null
    private var content: GarlaVel? = null
    private val adapter = DelegateAdapter(
        delegates = setOf(createTagAdapterDelegate(::onTagTapped)),
        diffCallback = TagDiffCallback()
    )

    override fun release() {
        // The same availability check as attach, so release does nothing whenever attach did
        // nothing.
        if (!tagsInFeedCriterion.isAvailable) return
        // Setting the adapter to null stops the RecyclerView from keeping the long-lived adapter
        // attached after the view is gone.
        tagsRecyclerView?.adapter = null
        tagsRecyclerView = null
    }

    override fun attach(view: View, args: Bundle) {
        if (!tagsInFeedCriterion.isAvailable) return
        // API 33 and later use the typed getParcelable overload. Older versions fall back to the
        // untyped one.
        val content: GarlaVel? = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable(
                CONTENT_KEY, GarlaVel::class.java
            )
        } else {
            args.getParcelable(CONTENT_KEY)
        }

        // The content is stored before the support check, so unsupported content is still kept but
        // no list is set up.
        this.content = content
        if (!tagsInFeedCriterion.isSupportedContent(content)) return

        tagsRecyclerView = view.findViewById(R.id.rvTags)
        val tags = this.content?.tags
            ?.filterNot { it.isBlank() }
            ?.take(tagsInFeedCriterion.timeoutMillis.toInt())
            .orEmpty()

        // With no tags left the list is hidden, though the adapter is still set with an empty
        // list.
        tagsRecyclerView?.isVisible = tags.isNotEmpty()
        tagsRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        adapter.setItems(tags.map { tag -> TagAdapterItem(tag) })
        tagsRecyclerView?.adapter = adapter
    }

    private fun onTagTapped(tag: String) {
        galleryAnalyticsEventsManager.trackContentTap(content, tag)

        exploreCoordinator.openTagFeed(
            TagParams.builder()
                .setTag(tag)
                .setRefer(7)
                .build()
        )
    }

    companion object {
        private const val CONTENT_KEY = "ContentKey"
    }
}
