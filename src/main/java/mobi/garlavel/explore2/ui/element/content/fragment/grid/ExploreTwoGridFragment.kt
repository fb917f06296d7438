/*
 * Shows one compilation as a paged grid: fetches items by compilation id, plays media in them
 * while scrolling, and offers a menu action to share the compilation's link. Every page request
 * goes through requestFeed, whose response hook replaces exploreItemParams with the title and
 * share URL from the server. Each loaded page passes through the transformer before the base class
 * handles it. Injection must run in onCreate before anything else, and the player and scroll
 * listener live only from onViewCreated to onDestroyView. The feed can also be saved to and
 * restored from a cache keyed by cacheId.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.autoplay.PlaybackScrollListener
import app.decor.DividerDecoration
import app.explore.feed.ExploreFeedTransformer
import app.fragment.components.Injector.requireActivityComponent
import app.player.ExoPlayerFactory
import app.player2.PlayerController
import app.util2.VersionUtils
import chatfeed.ChatFeedContract
import com.americasbestpics.R
import mobi.garlavel.social.share.link.payload.CompilationPayload
import explore.content.adapter.ExploreContentAdapter
import explore.grid.di.ExploreTwoGridComponent
import explore.media.ExploreMediaDataSourceFactoryProvider
import explore.model.Data
import explore.navigation.ExploreNavigator
import feed.cache.FeedCacheRepository
import feeditems.EmptyItem
import gallery.share.SharePresenter
import gallery.state2.CachedFeedState
import holder.NullableHolder
import javax.inject.Inject
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.ShareController
import share.LinkShareData
import viewholders.BaseFeedAdapter
import mobi.garlavel.gallery.Gallery

/**
 * exploreItemParams is rebuilt on each page response, so the toolbar title, the share menu item
 * and navigation all use the latest title and share URL.
 */
class ExploreTwoGridFragment : ExploreItemGridFragment<GarlaVel, ExploreTwoCompilationParameters, GarlaVelFeed, Data<GarlaVel, GarlaVelList>>(),
    ChatFeedContract {

    @Inject
    internal lateinit var navigator: ExploreNavigator

    @Inject
    internal lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    internal lateinit var repository: FeedCacheRepository

    @Inject
    internal lateinit var sharePopupController: SharePresenter

    @Inject
    internal lateinit var shareController: ShareController

    @Inject
    internal lateinit var transformer: ExploreFeedTransformer

    @Inject
    internal lateinit var diller: PlaybackScrollListener

    @Inject
    internal lateinit var exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider

    /**
     * Built lazily from injected fields, so it must not be touched before onCreate has injected
     * them. The same instance is reused for every view and gets createPlayer and release calls in
     * pairs.
     */
    private val playerController by lazy {
        PlayerController(
            exoPlayerFactory,
            exploreTwoSimpleCacheProvider
        )
    }

    override fun createItemAnimator(): RecyclerView.ItemAnimator {
        return DefaultItemAnimator()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return ContentTailsLayoutManager().apply { itemOrderIsStable = true }
    }

    override fun applyBackground() {
        rootView!!.setBackgroundResource(sg.bigo.ads.R.color.black)
    }

    override fun filterContent(update: List<GarlaVel>, oldFeed: List<GarlaVel>?): NullableHolder<List<GarlaVel>> {
        // Both lists are copied into mutable lists before filtering, so the filter never changes
        // the caller's lists. A null old feed is passed on as null.
        return mGarlaVelContentFilter.filterFeedUpdate(update.toMutableList(), oldFeed?.toMutableList()).let(::NullableHolder)
    }

    override fun getTitle(): String = getString(R.string.feed_empty)

    override fun getToolbarTitle(): String = exploreItemParams.title.orEmpty()

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Hiding the fragment closes any open share popup.
        if (!visible) {
            sharePopupController.dismiss()
        }
    }

    /**
     * Both click callbacks store the current feed and the clicked position in the menu cache
     * before navigating. They need a non-null title, which comes from createIntent or the response
     * hook in requestFeed.
     */
    override fun createAdapter(): BaseFeedAdapter<GarlaVel, GarlaVelFeed> {
        return ExploreContentAdapter(
            this, 0, null,
            { cid, position ->
                mMenuCacheRepository.setFeedAndPosition(feed, position)
                navigator.openContent(exploreItemParams.compilationId, cid, exploreItemParams.title!!)
            },
            playerController,
            diller,
            { cid, position ->
                mMenuCacheRepository.setFeedAndPosition(feed, position)
                navigator.openContent(exploreItemParams.compilationId, cid, exploreItemParams.title!!)
            },
            // content pagination listener
            { mode ->
                adapter!!.removeAt(mode)
                when (mode) {
                    0 -> {
                        // The loader appears only if an earlier page exists, and the grid then
                        // scrolls one page back.
                        paginationController!!.setLoadMoreFromStartWithLoader(feed?.hasPrev() ?: false)
                        scrollPage(-1)
                    }

                    else -> {
                        paginationController!!.setLoadMoreWithLoader(feed?.hasNext() ?: false, feed.size())
                        scrollPage(1)
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result to the share controller so it can handle the result of a
        // share started from this screen.
        shareController.parseShareResult(requestCode, resultCode, data, null, null)
    }

    /**
     * Items per request, passed to getGarlaVelCompilationsById.
     */
    override fun getPageSize(): Int {
        // Every request for a previous or next page asks for 36 items.
        return 36
    }

    override fun onPageLoadFinished(direction: Int) {
        super.onPageLoadFinished(direction)

        // Once a page has loaded, the loader in that direction is turned off. After a forward
        // load, an EmptyItem is added as the last adapter item.
        when (direction) {
            -1 -> paginationController!!.setLoadMoreFromStartWithLoader(false)
            1 -> {
                paginationController!!.setLoadMoreWithLoader(false, feed.size())
                (adapter as BaseFeedAdapter<*, *>).addItem(EmptyItem())
            }
        }
    }

    override fun onItemClick(position: Int) {
        // The position must be a valid index into feed.list, or the lookup throws.
        navigator.openContent(
            exploreItemParams.compilationId,
            feed.list[position].id, exploreItemParams.title!!
        )
    }

    override fun onFeedLoaded(nFeed: GarlaVelFeed?) {
        // Non-null feeds are reshaped by the transformer before the base class stores them, and
        // null is passed on unchanged. The next and previous page handlers below do the same.
        super.onFeedLoaded(nFeed?.let(transformer::transformFeed))
    }

    override fun onNextFeedLoaded(nFeed: GarlaVelFeed?) {
        super.onNextFeedLoaded(nFeed?.let(transformer::transformFeed))
    }

    override fun reloadContent() {
        // Blocks on get() until the cache read finishes. If nothing is stored, the method returns
        // without touching the adapter. A stored value of another type makes the cast throw.
        val cachedFeed = repository.loadFeed(cacheId.toString())
            .get()
            ?.let { it as CachedFeedState }
            ?: return

        // The cached feed replaces the adapter's contents, then refreshState brings the rest of
        // the screen up to date.
        adapter!!.update(cachedFeed.feed)
        refreshState()
    }

    override fun onPrevFeedLoaded(nFeed: GarlaVelFeed?) {
        super.onPrevFeedLoaded(nFeed?.let(transformer::transformFeed))
    }

    override fun saveToCache() {
        // Written under the same cacheId string that reloadContent reads.
        repository.saveFeedAsync(CachedFeedState(feed, 0), cacheId.toString())
    }

    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, Data<GarlaVel, GarlaVelList>>> requestFeed(
        prev: String?, next: String?, tag: String?, httpHandler: GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, K>?
    ): Boolean {
        // The hook keeps the compilation id and takes the title and share URL from the response.
        // It then retitles the toolbar and rebuilds the options menu so onPrepareOptionsMenu
        // checks the share item again.
        httpHandler?.setResponseDataConsumer { data ->
            val title = data.value.title
            val shareUrl = data.value.shareUrl

            exploreItemParams =
                ExploreTwoCompilationParameters(
                    exploreItemParams.compilationId, title, shareUrl
                )

            toolbarManager?.setTitle(title)
            // requireActivity throws once the fragment is detached, so the menu is only
            // invalidated while the fragment is attached.
            if (isAdded) {
                requireActivity().invalidateOptionsMenu()
            }
        }
        // The prev and next cursors choose which page is fetched. This method always returns true
        // once the request has been issued.
        GarlaVelRestRequest.ExploreTwo.getGarlaVelCompilationsById(
            this as K,
            tag, exploreItemParams.compilationId, getPageSize(),
            prev, next, httpHandler
        )
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so all lateinit fields are set before base-class
        // setup runs. Reading one of them earlier throws UninitializedPropertyAccessException.
        ExploreTwoGridComponent.createFactory()
            .create(requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.explore_two_grid_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.exploreTwoShareUrlMenuItem -> {
                // A missing share URL becomes an empty string. The compilation id goes into the
                // payload, and the share title is filled in with the current compilation title.
                sharePopupController.share(
                    LinkShareData(
                        exploreItemParams.shareUrl.orEmpty(),
                        title =
                            requireContext().getString(
                                R.string.explore_two_sharing_title,
                                exploreItemParams.title
                            ),
                        payload =
                            exploreItemParams.compilationId.let(::CompilationPayload)
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the layout manager's scroll state. If there is no view, null is stored, and
        // onViewStateRestored then skips the restore.
        outState.putParcelable(KEY_SCROLL_STATE, recyclerView?.layoutManager?.onSaveInstanceState())
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.exploreTwoShareUrlMenuItem)
        val shareUrl: CharSequence? = exploreItemParams.shareUrl
        // The share item shows only when the last response gave a non-empty share URL. Before the
        // first response it depends on the URL passed to createIntent.
        item.setVisible(!shareUrl.isNullOrEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topPadding = requireContext().resources.getDimensionPixelSize(R.dimen.explore_two_grid_top_padding)
        recyclerView!!.apply {
            // Turning off clipToPadding lets items scroll through the extra top padding instead of
            // being cut off at its edge.
            clipToPadding = false
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
            addItemDecoration(DividerDecoration(requireContext()))
        }
        // The player is created before the scroll listener is attached. onDestroyView undoes these
        // steps in reverse order.
        playerController.createPlayer()
        diller.attach(recyclerView!!)
        sharePopupController.onStop()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.also {
            val scrollState =
                if (VersionUtils.isTiramisuOrLater()) {
                    it.getParcelable(KEY_SCROLL_STATE, Parcelable::class.java)
                } else {
                    it.getParcelable(KEY_SCROLL_STATE)
                }
            if (scrollState != null) {
                recyclerView?.layoutManager?.onRestoreInstanceState(scrollState)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while recyclerView is still non-null for the forced
        // unwrap.
        diller.detach(recyclerView!!)
        playerController.release()
        sharePopupController.onStart()
        super.onDestroyView()
    }

    override fun loadContent() {
        // A call made while a load is already running is ignored, so requests do not overlap.
        if (!isLoading) {
            super.loadContent()
        }
    }

    companion object {

        private const val KEY_SCROLL_STATE = "KEY_SCROLL_STATE"

        /**
         * Builds the extras the gallery host reads to open this screen. Title and shareUrl may be
         * null, since the first response fills them in.
         */
        @JvmStatic
        fun createIntent(compilationId: String, title: String? = null, shareUrl: String? = null): Intent =
            Intent().apply {
                putExtra("intent.nonmenu.fragment", true)
                putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_EXPLORE_TWO_GRID)
                putExtra("ExploreItemParams", ExploreTwoCompilationParameters(compilationId, title, shareUrl))
            }
    }
}
