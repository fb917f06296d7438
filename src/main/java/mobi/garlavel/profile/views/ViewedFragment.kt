/*
 * Shows a profile grid of viewed content, loading pages through the view model and restoring them
 * from a local feed cache. requestFeed starts a load in the view model, then binds a
 * LiveDataRestBridge to that tag's feed so results reach the supplied callback while the view is
 * alive. saveToCache stores the current feed with the first completely visible position, and
 * reloadContent reads that entry back under the same cache id and scrolls to it. A click stores
 * the feed and item index in the menu cache repository, then opens the gallery at that index. Each
 * incoming page goes through the content filter, which sees the previous feed.
 */
package mobi.garlavel.profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.list.visibility.RecyclerPositions
import app.livedata.LiveDataRestBridge
import app.profile2.UserProvider
import app.ui.ViewUtils
import viewholders.BaseFeedAdapter
import com.americasbestpics.R
import holder.NullableHolder
import mobi.garlavel.app.Navigator
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.gallery.content.GarlaVelContentFilter
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.state.GarlaVelFeedCache
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.profile.views.model.ViewsViewModel
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

/**
 * Profile grid of viewed content, loaded through ViewsViewModel and cached in FeedCacheOrmRepository
 * under getCacheId().
 */
class ViewedFragment : ProfileFeedGridFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>() {
    /**
     * These lateinit fields are not assigned in this class; each must be set before the fragment
     * reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var profileProvider: UserProvider

    lateinit var garlaVelContentFilter: GarlaVelContentFilter

    lateinit var viewModel: ViewsViewModel

    lateinit var ormRepository: FeedCacheOrmRepository

    lateinit var recommendedFeedCriterion: RecommendedFeedCriterion

    override fun createAdapter(): BaseFeedAdapter<GarlaVel, GarlaVelFeed> = BaseFeedAdapter(
            this,
            R.layout.content_staggeredgrid_item,
            this)

    override fun createLayoutManager(): RecyclerView.LayoutManager =
            StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL)

    override fun getFeedTag(): String = ViewsViewModel.VIEWED_THUMBS_TAG

    /**
     * Both lists are copied with toMutableList, so the filter works on new lists and never on the
     * caller's. A null old feed stays null.
     */
    override fun filterContent(
        update: List<GarlaVel>,
        oldFeed: List<GarlaVel>?
    ): NullableHolder<List<GarlaVel>> =
        NullableHolder(garlaVelContentFilter.filterFeedUpdate(update.toMutableList(), oldFeed?.toMutableList()))

    override fun onItemClick(position: Int) {
        // Returns without navigating if the adapter has no item at this position or no feed is
        // loaded yet.
        val content = getAdapter().getFeedItem(position)?.item ?: return
        val currentFeed = feed ?: return
        // indexOf matches by equality against the loaded feed's items. An item that is not found
        // yields -1, and that -1 is passed to both the cache and the navigator.
        val index = currentFeed.content.items.indexOf(content)
        // The feed and index are stored before the gallery starts, so the gallery can read the
        // same feed.
        mMenuCacheRepository.setFeedAndPosition(currentFeed, index)
        mNavigationControllerProxy.processStartIntent(
            Navigator.navigateToGallery(requireContext(), Gallery.NonMenuType.TYPE_VIEWED, index)
        )
    }

    override fun getColumnCount(): Int = resources.getInteger(R.integer.grid_columns_profile)

    @Suppress("UNCHECKED_CAST")
    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>?> requestFeed(
            prev: String?,
            next: String?,
            tag: String?,
            httpHandler: GarlaVelRestCallback<GarlaVelFeed?, K?>?
    ): Boolean {
        // A null tag falls back to the same tag that getFeedTag returns.
        val feedTag = tag ?: ViewsViewModel.VIEWED_THUMBS_TAG
        // The load is triggered inside also, right after the bridge is built and before observe is
        // called on the feed LiveData.
        val bridge = LiveDataRestBridge(this, httpHandler as GarlaVelRestCallback<GarlaVelFeed, ViewedFragment>).also {
            viewModel.loadViewsFeed(feedTag, prev, next)
        }
        // Observing with viewLifecycleOwner ties delivery to the view, not the fragment, so
        // results stop once the view is destroyed.
        bridge.observe(viewLifecycleOwner, viewModel.getViewsFeed(feedTag))
        // Always reports that a request was issued.
        return true
    }

    /**
     * Any user update, including null, triggers a full refresh.
     */
    override fun accept(user: User?) {
        refreshFeed()
    }

    override fun reloadContent() {
        // The cache key is getCacheId() as a string, the same key saveToCache writes. If there is
        // no entry or no feed in it, the adapter is left untouched.
        val cached = ormRepository.fetchData(getCacheId().toString()).result ?: return
        val restoredFeed = cached.feed ?: return
        getAdapter().update(restoredFeed)
        val scrollOffset = cached.cachedPosition
        // A cached position of -1 is skipped, so the list keeps its current scroll.
        if (scrollOffset != -1) {
            scrollToPosition(scrollOffset)
        }
    }

    override fun saveToCache() {
        feed?.run {
            // recyclerView!! throws if the view is gone, so this must run while the view exists.
            // The write itself is asynchronous.
            val mainRecyclerFirstVisiblePosition = RecyclerPositions.findFirstCompletelyVisiblePosition(recyclerView!!)
            ormRepository.saveDataAsync(GarlaVelFeedCache(this, mainRecyclerFirstVisiblePosition), getCacheId().toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.content_profile_feed_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setSaveFromParentEnabled(view as ViewGroup, false)
        ViewUtils.updateBottomPadding(recyclerView!!, false, 0, 0)
        // The empty text is set after the base setup in super.onViewCreated.
        setEmptyText(getString(R.string.views_history_empty))
    }
}
