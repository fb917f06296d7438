/*
 * Base for explore grids: a staggered multi-column feed under pull-to-refresh that pages in both
 * directions. Subclasses supply the typed params argument, the toolbar title and the empty-state
 * text. onCreate reads the optional height argument, and takes the menu controller when the host
 * is a MenuActivity. onViewCreated sets the background, titles, spinner offset and refresh
 * listener, then attaches a PaginationController to the recycler view. Load and refresh errors
 * pass a stop-word check before the inherited handlers, and onDestroyView detaches toolbar and
 * pagination before super.
 */
package mobi.garlavel.gallery.explore

import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter
import mobi.garlavel.gallery.common.BaseFeedAdapterInterface
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import xd.requiredArgument
import com.americasbestpics.R
import feeds.FeedHolder
import mobi.garlavel.gallery.content.GarlaVelContentFilter
import mainmenu.MainMenuPresenter2
import androidx.annotation.Keep
import mobi.garlavel.gallery.cache.MenuCacheRepository
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.gallery.RefreshableFeedFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.rest.content.FunCorpRestError
import toolbar.NavigationIcon
import app.ui.ViewUtils
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.pagination.PaginationController

abstract class ExploreItemGridFragment<D, T : ExploreItemParams, F : Feed<D>, FP : FeedHolder<D>> :
    RefreshableFeedFragment<D, F, FP>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {}

    protected var exploreItemParams: T by requiredArgument("ExploreItemParams")

    /**
     * Read from ARG_HEIGHT, with -1 when the key is absent; any value not above zero leaves the
     * spinner end target at its default.
     */
    private var argHeight = 0

    lateinit var mFeedCacheOrmRepository: FeedCacheOrmRepository

    lateinit var mMenuCacheRepository: MenuCacheRepository

    lateinit var mGarlaVelContentFilter: GarlaVelContentFilter

    @JvmField
    var mMenuController: MainMenuPresenter2? = null

    protected var paginationController: PaginationController? = null

    /**
     * Resolves the action bar size attribute from the activity theme and converts the dimension to
     * whole pixels, so it needs an attached activity.
     */
    private val actionBarHeight: Int
        get() {
            val tv = TypedValue()
            requireActivity().theme.resolveAttribute(com.appsflyer.R.attr.actionBarSize, tv, true)
            return tv.getDimension(resources.displayMetrics).toInt()
        }

    protected abstract fun getTitle(): String

    protected abstract fun getToolbarTitle(): String

    override fun shouldShowOverlay(): Boolean {
        return true
    }

    override fun getColumnCount(): Int {
        return resources.getInteger(R.integer.grid_columns)
    }

    /**
     * GAP_HANDLING_NONE keeps the layout manager from moving items between spans to fill gaps.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    override fun applyBackground() {
        rootView?.setBackgroundColor(requireContext().getColor(R.color.darkBlue))
    }

    override fun createAdapter(): BaseFeedAdapterInterface<D, F> {
        return ExploreItemFeedAdapter(this, R.layout.content_staggeredgrid_item, this, ExploreItemFeedHolderResourceHelper(requireContext()))
    }

    fun getSource(): String {
        return "source.meme"
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setIconRes(R.drawable.arrow_back)
            .setState(NavigationIcon.BACK)
    }

    override fun applyToolbarConfig() {
        super.applyToolbarConfig()
        // mMenuController is null outside MenuActivity, and nothing is attached without a toolbar.
        if (toolbar != null) {
            mMenuController?.attachToolbar(toolbarManager)
        }
    }

    /**
     * A stop-word error is consumed here and never reaches the inherited handler; the load variant
     * below does the same.
     */
    override fun handleRefreshError(status: Int, error: FunCorpRestError?): Boolean {
        return if (handleStopWordError(error)) true else super.handleRefreshError(status, error)
    }

    override fun handleLoadError(direction: Int, status: Int, error: FunCorpRestError?): Boolean {
        return if (handleStopWordError(error)) true else super.handleLoadError(direction, status, error)
    }

    /**
     * Matches only a 403 whose error code is content_tag_stopword. In that case it shows the
     * message, disables refresh and returns true. A null error or any other status or code returns
     * false and is left to the caller.
     */
    protected open fun handleStopWordError(error: FunCorpRestError?): Boolean {
        return if (error != null &&
            error.status == 403 && TextUtils.equals(
                error.error,
                "content_tag_stopword"
            )
        ) {
            showMessage(getString(R.string.feed_tag_stop_word))
            disableRefresh()
            true
        } else {
            false
        }
    }

    override fun reloadContent() {
        loadContent()
    }

    /**
     * Pull-to-refresh callback, registered in onViewCreated.
     */
    override fun onRefresh() {
        refreshFeed()
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result for request code 0 is forwarded to the host activity, which then finishes.
        // super still runs for every result.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val activity = requireActivity()
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside a MenuActivity the controller stays null, and the toolbar attach and detach
        // calls do nothing.
        if (activity is MenuActivity) {
            mMenuController = (activity as MenuActivity).menuController
        }
        setHasOptionsMenu(false)
        // requireArguments throws when the fragment has no arguments bundle.
        argHeight = requireArguments().getInt("ARG_HEIGHT", -1)
    }

    override fun onDestroyView() {
        // Toolbar and pagination are detached before super tears down the views they reference.
        mMenuController?.detachToolbar(toolbarManager)
        paginationController?.detach()
        paginationController = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.let {
            ViewUtils.updateBottomPadding(it, false, 0, 0)
        }
        applyBackground()
        setEmptyText(getTitle())
        toolbarManager?.setTitle(getToolbarTitle())
        // With argHeight 400 and a 56px action bar, the spinner stops at 456.
        if (argHeight > 0) {
            swipeRefresh?.setProgressViewEndTarget(false, argHeight + actionBarHeight)
        }
        swipeRefresh?.setOnRefreshListener(this)
        // The loader position is the adapter item count, or 0 when there is no adapter, and the
        // start position is always 0. Both status checks report the same isLoading flag. Loading
        // more maps to DIRECTION_NEXT, and loading from the start maps to DIRECTION_PREV.
        paginationController = PaginationController(
            object : Pagination.PositionProvider {
                override fun getLoaderPosition(): Int = adapter?.count() ?: 0

                override fun getLoaderPositionFromStart(): Int = 0
            },
            object : Pagination.StatusProvider {
                override fun isLoading(): Boolean = this@ExploreItemGridFragment.isLoading

                override fun isLoadingFromStart(): Boolean = this@ExploreItemGridFragment.isLoading
            },
            object : Pagination.Callback {
                override fun onLoadMore() = scrollPage(AbstractContentFragment.DIRECTION_NEXT)

                override fun onLoadMoreFromStart() = scrollPage(AbstractContentFragment.DIRECTION_PREV)
            }
        ).also { it.attach(recyclerView!!) }
    }
}
