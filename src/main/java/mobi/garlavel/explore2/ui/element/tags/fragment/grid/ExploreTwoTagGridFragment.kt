/*
 * Shows a tag's feed as a grid of tiles with inline playback, after injecting its dependencies
 * through the tags component. Pages of 36 come from a tag search. Every loaded, refreshed or next
 * feed goes through the transformer before the base class handles it. Tapping an item, or the
 * adapter's select callback, stores the feed and position in the menu cache and then opens the tag
 * feed. The feed is cached under cacheId and read back from there. The layout manager's scroll
 * state is saved under KEY_SCROLL_STATE. The player and the scroll listener are set up in
 * onViewCreated and torn down in onDestroyView.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.grid

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.autoplay.PlaybackScrollListener
import app.decor.DividerDecoration
import app.explore.feed.ExploreFeedTransformer
import app.fragment.components.Injector.requireActivityComponent
import app.navigation3.CollectionNavigator
import app.player.ExoPlayerFactory
import app.player2.PlayerController
import app.util2.VersionUtils
import chatfeed.ChatFeedContract
import explore.content.adapter.ExploreContentAdapter
import explore.media.ExploreMediaDataSourceFactoryProvider
import explore.tag.di.DaggerExploreTagsComponent
import feed.cache.FeedCacheRepository
import feeditems.EmptyItem
import gallery.state2.CachedFeedState
import holder.NullableHolder
import javax.inject.Inject
import xd.lazyNone
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import viewholders.BaseFeedAdapter
import android.content.Intent
import mobi.garlavel.gallery.Gallery

class ExploreTwoTagGridFragment :
    ExploreItemGridFragment<GarlaVel, TagParams, GarlaVelFeed, GarlaVelFeed>(),
    ChatFeedContract {
    @Inject
    lateinit var exploreCoordinator: CollectionNavigator

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var repository: FeedCacheRepository

    @Inject
    lateinit var transformer: ExploreFeedTransformer

    @Inject
    lateinit var diller: PlaybackScrollListener

    @Inject
    lateinit var exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider

    /**
     * Built on first use because it needs injected lateinit fields. Touching it before injection
     * in onCreate would throw.
     */
    private val presenter by lazyNone { PlayerController(exoPlayerFactory, exploreTwoSimpleCacheProvider) }

    /**
     * Deferred because getString needs an attached context.
     */
    private val emptyFeedText by lazyNone { getString(com.americasbestpics.R.string.feed_tag_empty) }

    override fun createItemAnimator(): RecyclerView.ItemAnimator {
        return DefaultItemAnimator()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return ContentTailsLayoutManager().apply {
            itemOrderIsStable = true
        }
    }

    override fun applyBackground() {
        // Throws if the root view has not been created.
        rootView!!.setBackgroundResource(sg.bigo.ads.R.color.black)
    }

    override fun filterContent(
        update: List<GarlaVel>,
        oldFeed: List<GarlaVel>?
    ): NullableHolder<List<GarlaVel>> {
        // Both lists are copied into mutable lists for the filter. A null old feed stays null.
        return NullableHolder(mGarlaVelContentFilter.filterFeedUpdate(update.toMutableList(), oldFeed?.toMutableList()))
    }

    override fun getTitle(): String = emptyFeedText

    override fun getToolbarTitle(): String {
        // A null tag gives an empty toolbar title.
        return exploreItemParams.tag ?: ""
    }

    override fun createAdapter(): BaseFeedAdapter<GarlaVel, GarlaVelFeed> {
        // Only the position is used; the string argument is ignored.
        val onItemSelect: (String, Int) -> Unit = { _, position ->
            mMenuCacheRepository.setFeedAndPosition(feed, position)
            exploreCoordinator.openTagFeed(exploreItemParams)
        }
        // Removes the item at the scrolled position. If that is the first item, it enables the
        // start loader when the feed has an earlier page and scrolls back one page. Otherwise it
        // enables the end loader when there is a next page and scrolls forward. A null feed counts
        // as having no page in either direction.
        val onPageScrolled: (Int) -> Unit = { currentPosition ->
            adapter!!.removeAt(currentPosition)

            if (currentPosition == 0) {
                paginationController!!.setLoadMoreFromStartWithLoader(feed?.hasPrev() == true)
                scrollPage(-1)
            } else {
                paginationController!!.setLoadMoreWithLoader(feed?.hasNext() == true, feed.size())
                scrollPage(1)
            }
        }
        // The selection callback is handed to the adapter for both of its item callbacks
        return ExploreContentAdapter(
            this,
            0,
            null,
            onItemSelect,
            presenter,
            diller,
            onItemSelect,
            onPageScrolled
        )
    }

    override fun getPageSize(): Int = 36

    /**
     * Turns off the loader for the direction that just finished. A forward load also appends an
     * EmptyItem to the adapter. Any direction other than -1 or 1 only runs the base handling.
     */
    override fun onPageLoadFinished(direction: Int) {
        super.onPageLoadFinished(direction)
        if (direction == -1) {
            paginationController!!.setLoadMoreFromStartWithLoader(false)
        } else if (direction == 1) {
            paginationController!!.setLoadMoreWithLoader(false, feed.size())
            (adapter as BaseFeedAdapter<*, *>).addItem(EmptyItem())
        }
    }

    /**
     * Position changes are deliberately ignored here.
     */
    override fun onPositionChanged(position: Int) {}

    override fun onItemClick(position: Int) {
        mMenuCacheRepository.setFeedAndPosition(feed, position)
        exploreCoordinator.openTagFeed(exploreItemParams)
    }

    override fun onFeedLoaded(nFeed: GarlaVelFeed?) {
        // A null feed skips the transformer and reaches the base class as null.
        super.onFeedLoaded(nFeed?.let { transformer.transformFeed(it) })
    }

    override fun onFeedRefreshed(nFeed: GarlaVelFeed?) {
        super.onFeedRefreshed(nFeed?.let { transformer.transformFeed(it) })
    }

    override fun onNextFeedLoaded(nFeed: GarlaVelFeed?) {
        super.onNextFeedLoaded(nFeed?.let { transformer.transformFeed(it) })
    }

    /**
     * If the cache holds no state for cacheId, nothing changes. Otherwise the adapter is updated
     * and the state refreshed.
     */
    override fun reloadContent() {
        (repository.loadFeed(cacheId.toString())
            .get() as CachedFeedState?)
            ?.run {
                adapter!!.update(feed)
                refreshState()
            }
    }

    override fun saveToCache() {
        // Saved under the same cacheId key that reloadContent reads.
        repository.saveFeedAsync(CachedFeedState(feed, 0), cacheId.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        DaggerExploreTagsComponent.builder()
            .create(requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while recyclerView is still non-null as the !!
        // requires.
        diller.detach(recyclerView!!)
        presenter.release()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a layout manager, null is stored under the key.
        outState.putParcelable("KEY_SCROLL_STATE", recyclerView?.layoutManager?.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top padding is replaced. Turning off clipToPadding lets tiles scroll through
        // the padded area.
        val paddingV = requireContext().resources
            .getDimensionPixelSize(com.americasbestpics.R.dimen.explore_two_grid_top_padding)
        recyclerView!!.apply {
            clipToPadding = false
            setPadding(paddingLeft, paddingV, paddingRight, paddingBottom)
            addItemDecoration(DividerDecoration(requireContext()))
        }
        // The player is created and the listener attached here, mirroring the detach and release
        // in onDestroyView.
        presenter.createPlayer()
        diller.attach(recyclerView!!)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Android 13 and later use the typed getParcelable overload; older versions use the
            // untyped one.
            val state = if (VersionUtils.isTiramisuOrLater()) {
                it.getParcelable(
                    "KEY_SCROLL_STATE",
                    Parcelable::class.java
                )
            } else {
                it.getParcelable<Parcelable>("KEY_SCROLL_STATE")
            }

            // Restoring is skipped when nothing was saved.
            if (state != null) {
                recyclerView?.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }

    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> requestFeed(
        prev: String?,
        next: String?,
        tag: String?,
        httpHandler: GarlaVelRestCallback<GarlaVelFeed, K>?
    ): Boolean {
        // The tag parameter is passed as the task name, while the search tag comes from
        // exploreItemParams. The fragment is cast to K unchecked.
        GarlaVelRestRequest.Search.searchContentByTag(
            this as K,
            tag,
            exploreItemParams.tag,
            getPageSize(),
            prev,
            next,
            httpHandler
        )
        // Reports the request as started in every case.
        return true
    }

    override fun loadInitialPage() {
        // Skipped while a load is in progress, so no second initial request is sent.
        if (!isLoading) {
            super.loadInitialPage()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(params: TagParams): Intent =
            Intent().apply {
                // These extras mark a non-menu fragment of the explore-two-tag-grid type and carry
                // the params under "ExploreItemParams".
                putExtra("intent.nonmenu.fragment", true)
                putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_EXPLORE_TWO_TAG_GRID)
                putExtra("ExploreItemParams", params)
            }
    }
}
