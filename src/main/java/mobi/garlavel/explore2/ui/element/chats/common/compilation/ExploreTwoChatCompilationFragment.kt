/*
 * Shows the chats of one explore compilation as a vertical, paged list, fetching each page from
 * the server by compilation id with a page size of 36. Each server response goes through
 * onFeedLoaded, which replaces exploreItemParams with the returned title and share URL, updates
 * the toolbar and rebuilds the options menu, where the share item is shown only while a share URL
 * exists. The loaded feed is written to ChatFeedCache2 under the persistent id and read back by
 * reloadContent. Dependencies must be injected before super.onCreate runs, and the list's scroll
 * position is saved and restored through the saved-state bundle.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.cache.ChatFeedCache2
import garnevex.GarneVexComponent
import app.messenger.chat.ChatOpenPresenter
import com.americasbestpics.R
import app.decor.DividerDecoration
import xd.lazyNone
import viewholders.BaseFeedAdapter
import app.fragment.components.Injector.requireActivityComponent
import chatfeed.ChatFeedContract
import javax.inject.Inject
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoCompilationParameters
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.messenger2.search.OpenChatsList
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.ShareController
import app.chats.search.OpenChatsAdapter
import explore.model.Data
import share.LinkShareData
import mobi.garlavel.social.share.link.payload.CompilationPayload
import gallery.share.SharePresenter
import app.util2.VersionUtils
import mobi.garlavel.gallery.Gallery

class ExploreTwoChatCompilationFragment :
    ExploreItemGridFragment<Chat, ExploreTwoCompilationParameters, OpenChatsFeed, Data<Chat, OpenChatsList>>(), ChatFeedContract {

    @Inject
    lateinit var sharePopupController: SharePresenter

    @Inject
    lateinit var shareController: ShareController

    @Inject
    lateinit var interaction: ChatOpenPresenter

    @Inject
    lateinit var repository: ChatFeedCache2

    /**
     * Resolved on first read, so it needs the fragment attached to a context for getString to
     * succeed.
     */
    private val emptyFeedText: String by lazyNone { getString(R.string.feed_empty) }

    protected override fun createItemAnimator(): RecyclerView.ItemAnimator {
        return DefaultItemAnimator()
    }

    protected override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    protected override fun applyBackground() {
        rootView!!.setBackgroundResource(R.color.black)
    }

    protected override fun getTitle(): String {
        // Returns the empty-feed text, not the compilation title; the toolbar text comes from
        // getToolbarTitle.
        return emptyFeedText
    }

    protected override fun getToolbarTitle(): String {
        // A null title in the params gives an empty toolbar title.
        return exploreItemParams.title.orEmpty()
    }

    protected override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (!visible) {
            // Closes any open share popup when the fragment stops being visible.
            sharePopupController.dismiss()
        }
    }

    protected override fun createAdapter(): BaseFeedAdapter<Chat, OpenChatsFeed> {
        // Tapping a row opens its chat through the injected ChatOpenPresenter.
        return OpenChatsAdapter(this, R.layout.item_open_chat, null, interaction::openChat)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the share controller, which handles results from a share
        // flow.
        shareController.parseShareResult(requestCode, resultCode, data, null, null)
    }

    protected override fun getPageSize(): Int {
        // Sent as pageSize with every compilation request in requestFeed.
        return 36
    }

    override fun onItemClick(position: Int) {
        // The position is used directly as an index into feed.list, so it must match the adapter's
        // row order.
        interaction.openChat(feed.list[position])
    }

    protected override fun reloadContent() {
        // The adapter is updated and the state refreshed only when the repository returns a cached
        // feed for this persistent id; a null result leaves the screen as it is.
        repository.loadFeed(getPersistentId())?.let { feed ->
            getAdapter()!!.update(feed)
            refreshState()
        }
    }

    protected override fun saveToCache() {
        // Nothing is cached while no feed has been loaded.
        feed?.let { feed ->
            repository.saveFeed(getPersistentId(), feed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's creation logic runs.
        GarneVexComponent
            .factory()
            .create(requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
            .inject(this)

        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.explore_two_grid_menu, menu)
    }

    override fun onDestroyView() {
        sharePopupController.onStart()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.exploreTwoShareUrlMenuItem) {
            // The URL falls back to an empty string, the title is formatted from the compilation
            // title, and the payload carries the compilation id.
            sharePopupController.share(
                linkShareData = LinkShareData(
                    url = exploreItemParams.shareUrl.orEmpty(),
                    title = requireContext().getString(
                        R.string.explore_two_sharing_title,
                        exploreItemParams.title
                    ),
                    payload = CompilationPayload(exploreItemParams.compilationId)
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hidden while shareUrl is null or empty; invalidateOptionsMenu in onFeedLoaded makes this
        // run again once a response arrives.
        menu.findItem(R.id.exploreTwoShareUrlMenuItem).isVisible =
            exploreItemParams.shareUrl.isNullOrEmpty().not()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the layout manager's scroll state, or null if there is no list or layout manager.
        outState.putParcelable(KEY_SCROLL_STATE, recyclerView?.layoutManager?.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gridTopPadding = requireContext().resources
            .getDimensionPixelSize(R.dimen.explore_two_grid_top_padding)

        val recyclerView = this.recyclerView!!
        // Rows scroll through the top padding instead of being clipped at it.
        recyclerView.clipToPadding = false
        // Only the top padding is replaced; the left, right and bottom padding are kept.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            gridTopPadding,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )

        recyclerView.addItemDecoration(DividerDecoration(requireContext()))

        sharePopupController.onStop()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // The typed getParcelable overload only exists on newer platform versions
            val scrollState = if (VersionUtils.isTiramisuOrLater()) {
                savedInstanceState.getParcelable(KEY_SCROLL_STATE, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(KEY_SCROLL_STATE)
            }
            scrollState?.let {
                recyclerView?.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }

    override fun <K : AbstractContentFragment<Chat, OpenChatsFeed, Data<Chat, OpenChatsList>>> requestFeed(
        prev: String?,
        next: String?,
        tag: String?,
        httpHandler: GarlaVelRestCallback<Data<Chat, OpenChatsList>, K>?
    ): Boolean {
        // Registers onFeedLoaded before the request is sent, so each response refreshes the title
        // and share URL; with a null handler no consumer is set.
        httpHandler?.setResponseDataConsumer { data ->
            onFeedLoaded(data)
        }
        // The unchecked cast of this to K satisfies the request's generic owner parameter.
        GarlaVelRestRequest.ExploreTwo.getChatsCompilationsById(
            this as K,
            tag,
            exploreItemParams.compilationId,
            pageSize,
            prev,
            next,
            httpHandler
        )
        // Always reports that a request was started.
        return true
    }

    /*
    Callback executed from {@param httpHandler}.
     */
    private fun onFeedLoaded(data: Data<Chat, OpenChatsList>) {
        val updatedTitle = data.value.title
        val updatedShareUrl = data.value.shareUrl

        // Builds new parameters that keep the original compilationId and take the title and share
        // URL from the response, even when these are null.
        exploreItemParams =
            ExploreTwoCompilationParameters(
                exploreItemParams.compilationId,
                updatedTitle,
                updatedShareUrl
            )

        toolbarManager?.setTitle(updatedTitle)
        // Guards requireActivity, which throws if the response arrives after the fragment has been
        // detached.
        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    companion object {
        private const val KEY_SCROLL_STATE = "KEY_SCROLL_STATE"

        @JvmStatic
        fun createIntent(compilationId: String, title: String?, shareUrl: String?): Intent =
            Intent().apply {
                putExtra("intent.nonmenu.fragment", true)
                putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_EXPLORE_TWO_CHAT_COMPILATION)
                putExtra("ExploreItemParams", ExploreTwoCompilationParameters(compilationId, title, shareUrl))
            }
    }
}
