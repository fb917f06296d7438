/*
 * Shows a paged, vertical list of users belonging to one compilation, loading each page through a
 * REST request keyed by the compilation id. When a page arrives, the response's title and share
 * URL replace the current parameters, update the toolbar and refresh the options menu, whose share
 * item appears only when a share URL exists. Saved feeds are read from and written to a repository
 * under the fragment's persistent id. Dependencies are injected in onCreate before any other
 * lifecycle step, and the list's scroll position is saved to and restored from the instance-state
 * bundle.
 */
package mobi.garlavel.explore2.ui.element.user.compilation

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
import app.decor.DividerDecoration
import app.util2.VersionUtils
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import com.americasbestpics.R
import mobi.garlavel.social.share.link.payload.CompilationPayload
import explore.model.Data
import explore.navigation2.ProfileExploreNavigator
import explore.users.UserListAdapter
import explore.users2.ExploreUsersCompilationComponents
import chatfeed.ChatFeedContract
import gallery.share.SharePresenter
import app.fragment.components.Injector.requireActivityComponent
import javax.inject.Inject
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoCompilationParameters
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserFeed
import mobi.garlavel.rest.content.UserList
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.ShareController
import share.LinkShareData
import userfeed.UserFeedRepository
import xd.lazyNone
import viewholders.BaseFeedAdapter
import mobi.garlavel.gallery.Gallery

class ExploreTwoUsersCompilationFragment :
    ExploreItemGridFragment<User, ExploreTwoCompilationParameters, UserFeed, Data<User, UserList>>(),
    ChatFeedContract {

    @Inject
    lateinit var sharePopupController: SharePresenter

    @Inject
    lateinit var shareController: ShareController

    @Inject
    lateinit var navigator: ProfileExploreNavigator

    @Inject
    lateinit var repository: UserFeedRepository

    @Inject
    lateinit var userAvatarLoader: UserAvatarLoader

    /**
     * Evaluated on first access and then reused, so the string lookup waits until the fragment is
     * attached.
     */
    private val feedEmptyTextLazy = lazyNone { getFeedEmptyText() }

    override fun createItemAnimator(): RecyclerView.ItemAnimator {
        return DefaultItemAnimator()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun applyBackground() {
        rootView!!.setBackgroundResource(R.color.black);
    }

    override fun getTitle(): String {
        return feedEmptyTextLazy.value
    }

    override fun getToolbarTitle(): String {
        // Falls back to an empty string when the parameters carry no title.
        return exploreItemParams.title
            ?: ""
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        super.onVisibilityChanged(visibility)
        // Hiding the fragment also closes any open share popup.
        if (!visibility) {
            sharePopupController.dismiss()
        }
    }

    override fun createAdapter(): BaseFeedAdapter<User, UserFeed> {
        // Avatar taps in each row open that user's profile through the navigator.
        return UserListAdapter(this, R.layout.user_list_item, null, userAvatarLoader, navigator::openProfile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to the share controller; the last two arguments are
        // null.
        shareController.parseShareResult(requestCode, resultCode, data, null, null)
    }

    override fun getPageSize(): Int {
        // Fixed page size of 36 items, reported to the base grid fragment.
        return 36
    }

    override fun onItemClick(position: Int) {
        // The position must be a valid index into the current user feed's list.
        navigator.openProfile((getFeed() as UserFeed).list[position])
    }

    override fun reloadContent() {
        // When the repository has no saved feed for this persistent id, nothing changes; otherwise
        // the adapter gets the saved data and the state is refreshed.
        repository.loadFeed(getPersistentId())?.let { savedData ->
            getAdapter()!!.update(savedData)
            refreshState()
        }
    }

    override fun saveToCache() {
        // Writes nothing while no feed has been loaded yet.
        getFeed()?.also {
            repository.saveFeed(getPersistentId(), it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set by the time
        // base-class setup runs.
        ExploreUsersCompilationComponents
            .factory().create(
                requireActivityComponent(requireActivity()),
                requireActivity() as AppCompatActivity
            ).inject(this)

        super.onCreate(savedInstanceState)
        // Needed for the menu callbacks below to be called.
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
            // A missing share URL becomes an empty string; the title is formatted with the
            // compilation title, and the payload carries the compilation id.
            sharePopupController.share(
                linkShareData = LinkShareData(
                    url = exploreItemParams.shareUrl
                        ?: "",
                    title = requireContext().getString(
                        R.string.explore_two_sharing_title,
                        exploreItemParams.title
                    ),
                    payload = CompilationPayload(
                        compilationId = exploreItemParams.compilationId
                    )
                )

            )
            // Consumes the click so it goes no further.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.exploreTwoShareUrlMenuItem).let {
            // For example, a null or "" share URL hides the item, and any other value shows it;
            // onUsersCompilationLoaded forces this check to run again.
            it.isVisible = !exploreItemParams.shareUrl.isNullOrEmpty()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved value may be null when there is no view or layout manager.
        outState.putParcelable(KEY_SCROLL_STATE, recyclerView?.layoutManager?.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topPadding = requireContext().resources.getDimensionPixelSize(R.dimen.explore_two_grid_top_padding)

        with(recyclerView!!) {
            // With clipping off, rows scroll through the top padding area instead of being cut off
            // at it.
            clipToPadding = false
            // Only the top padding is replaced; the other three sides keep their current values.
            setPadding(
                paddingLeft,
                topPadding,
                paddingRight,
                paddingBottom
            )
            addItemDecoration(DividerDecoration(requireContext()))
        }

        sharePopupController.onStop()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // From API 33 the typed getParcelable overload is used, and older releases use the
            // untyped one.
            val state = if (VersionUtils.isTiramisuOrLater()) {
                savedInstanceState.getParcelable<Parcelable>(KEY_SCROLL_STATE, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(KEY_SCROLL_STATE)
            }
            // Restores scrolling only if a position was saved under the key.
            if (state != null) {
                recyclerView?.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }

    override fun <K: AbstractContentFragment<User, UserFeed, Data<User, UserList>>?> requestFeed(
        before: String?,
        after: String?,
        pageTag: String?,
        requestHandler: GarlaVelRestCallback<Data<User, UserList>, K>?
    ): Boolean {
        // The consumer is registered before the request is sent, so the response is seen by
        // onUsersCompilationLoaded.
        requestHandler?.setResponseDataConsumer { onUsersCompilationLoaded(it) }
        GarlaVelRestRequest.ExploreTwo.getUsersCompilationsById(
            this as K, pageTag, exploreItemParams.compilationId,
            pageSize, before, after, requestHandler
        )
        return true
    }

    private fun onUsersCompilationLoaded(response: Data<User, UserList>) {
        val feedInfo = response.value.title
        val paging = response.value.shareUrl

        // Keeps the existing compilation id and takes the title and share URL from the response.
        val params = ExploreTwoCompilationParameters(
            compilationId = exploreItemParams.compilationId,
            title = feedInfo,
            shareUrl = paging
        )
        exploreItemParams = params

        toolbarManager?.setTitle(feedInfo)
        // Invalidating the menu needs an attached activity, so a response that arrives after
        // detach skips it.
        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun getFeedEmptyText(): String {
        return getString(R.string.feed_empty)
    }

    companion object {
        private const val KEY_SCROLL_STATE = "KEY_SCROLL_STATE"

        @JvmStatic
        fun createIntent(compilationId: String, title: String?, shareUrl: String?): Intent =
            Intent().apply {
                // These extra keys and values have to match what the screen that reads the intent
                // expects.
                putExtra("intent.nonmenu.fragment", true)
                putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_EXPLORE_TWO_USER_COMPILATION)
                putExtra("ExploreItemParams", ExploreTwoCompilationParameters(compilationId, title, shareUrl))
            }
    }
}
