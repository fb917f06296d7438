package mobi.garlavel.profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.download.FeedHolder
import app.list.visibility.RecyclerPositions
import app.livedata.LiveDataRestBridge
import app.navigation3.UserActionRouting
import app.ui.ViewUtils
import viewholders.BaseFeedAdapter
import com.americasbestpics.R
import feed.cache.FeedCacheRepository
import gallery.state2.CachedFeedState
import mobi.garlavel.gallery.content.ContentFilter
import grid.StaggeredGridAdapter
import holder.NullableHolder
import javax.inject.Inject
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import viewmodel.FeedViewModel

/**
 * Profile grid of viewed content, loaded through FeedViewModel and cached in FeedCacheRepository
 * under getCacheId().
 */
class ViewedFragment : ProfileFeedGridFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>() {
    @Inject
    lateinit var contentFilter: ContentFilter

    @Inject
    lateinit var viewModel: FeedViewModel

    @Inject
    lateinit var ormRepository: FeedCacheRepository

    @Inject
    lateinit var menuCacheRepository: FeedHolder

    @Inject
    lateinit var profileCoordinator: UserActionRouting

    override fun createAdapter(): BaseFeedAdapter<GarlaVel, GarlaVelFeed> = StaggeredGridAdapter(
            this,
            R.layout.content_staggeredgrid_item,
            this,
            getAdapterConfig(),
            true)

    override fun createLayoutManager(): RecyclerView.LayoutManager =
            StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL)

    /**
     * Same string as getCacheTag; changing one does not change the other.
     */
    override fun getFeedTag(): String = "VIEWED_THUMBS_TAG"

    /**
     * The filter gets the items already loaded along with the new page, and its result is always
     * wrapped.
     */
    override fun filterContent(
        update: MutableList<GarlaVel>,
        oldFeed: MutableList<GarlaVel>?
    ): NullableHolder<MutableList<GarlaVel>> = NullableHolder(contentFilter.filter(update, oldFeed))

    override fun onItemClick(position: Int) {
        // Maps the adapter position back to an index in the full feed; indexOf gives -1 if the
        // item is not there.
        val content = getAdapter().getItem(position)!!.data
        val index = getFeed()!!.content.items.indexOf(content)
        // Feed and index are stored before the gallery is opened, so they are in place when it
        // starts.
        menuCacheRepository.putFeed(getFeed(), index)
        profileCoordinator.openGallery()
    }

    override fun hasTag(tag: String): Boolean = viewModel.hasTag(tag)

    override fun getColumnCount(): Int = resources.getInteger(R.integer.grid_columns_profile)

    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>?> requestFeed(
            prev: String?,
            next: String?,
            tag: String,
            httpHandler: GarlaVelRestCallback<GarlaVelFeed, K>
    ): Boolean {
        // The load starts before observing; observing with the view lifecycle stops delivery once
        // the view is destroyed.
        val bridge = LiveDataRestBridge(this, httpHandler).also {
            viewModel.loadFeed(tag, prev, next)
        }
        bridge.observe(viewLifecycleOwner, viewModel.getFeedLiveData(tag))
        // Always reports that a request was issued.
        return true
    }

    override fun removeTags(vararg tags: String) {
        tags.forEach {
            viewModel.removeTag(it)
        }
    }

    /**
     * Reloads whether or not the profile is null.
     */
    override fun onProfileChanged(profile: User?) {
        refreshFeed()
    }

    override fun getCacheTag(): String = "VIEWED_THUMBS_TAG"

    override fun reloadContent() {
        val cachedFeedCompat = ormRepository.loadFeed(getCacheId().toString())
        if (cachedFeedCompat.isPresent) {
            val restoredFeed = cachedFeedCompat.get()!!
            getAdapter().setFeed(restoredFeed.feed)
            // -1 is treated as no saved position, and the list is not scrolled.
            val scrollOffset = cachedFeedCompat.get()!!.position
            if (scrollOffset != -1) {
                scrollToPosition(scrollOffset)
            }
        }
    }

    override fun saveToCache() {
        // Nothing is saved until a feed exists; the first completely visible item becomes the
        // restore position.
        getFeed()?.run {
            // recyclerView!! throws if this runs after the view is gone.
            val mainRecyclerFirstVisiblePosition = RecyclerPositions.findFirstCompletelyVisiblePosition(recyclerView!!)
            ormRepository.saveFeedAsync(CachedFeedState(this, mainRecyclerFirstVisiblePosition), getCacheId().toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.content_profile_feed_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setSaveFromParentEnabled(view as ViewGroup, false)
        ViewUtils.updateBottomPadding(recyclerView!!, false, 0, 0)
        setEmptyText(getString(R.string.views_history_empty))
    }
}
