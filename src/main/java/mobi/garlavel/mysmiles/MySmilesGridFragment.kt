/*
 * Shows a paged feed of content in a staggered grid by filling the hooks of
 * ProfileFeedGridFragment. Pages are fetched through GarlaVelRestRequest.Users.getMySmiles and
 * passed through the content filter. The whole feed is stored in FeedRepository under cacheId and
 * restored from there. Tapping a cell records the item's feed position in MenuCacheRepository and
 * then tells ProfileCoordinator that an item was selected, and a profile update reloads the feed.
 * Injection in onCreate runs before super.onCreate, so the lateinit fields are set before
 * base-class setup runs.
 */
package mobi.garlavel.mysmiles

import mobi.garlavel.mysmiles.MySmilesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.component.ComponentProvider
import contentfilter.IFunnyContentFilter
import coordinator.ProfileCoordinator
import feedcache.FeedHolder
import fragments.FragmentInjectable
import injection.Injector
import mobi.garlavel.gallery.cache.MenuCacheRepository
import mobi.garlavel.R
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.main.toolbar.MainToolbarBuilder
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import navigation.ToolbarNavigation
import profileevents.ProfileListener
import repository.FeedRepository
import holder.NullableHolder
import shorts.ShortsHelper
import toolbar.ToolbarBuilder
import mobi.garlavel.main.toolbar.ToolbarConfig
import views.RecyclerViewUtils

/**
 * A Fragment for showing My Smiles grid.
 */
public class MySmilesGridFragment :
    ProfileFeedGridFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>(),
    FragmentInjectable,
    ProfileListener {
    public lateinit var mRepository: FeedRepository
    public lateinit var mGarlaVelContentFilter: IFunnyContentFilter
    public lateinit var menuCacheRepository: MenuCacheRepository
    public lateinit var mProfileCoordinator: ProfileCoordinator
    public lateinit var helper: ShortsHelper

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * The filter gets both the new page and the current feed, which is null on a first load.
     */
    override fun filterContent(update: MutableList<GarlaVel>, oldFeed: MutableList<GarlaVel>?): NullableHolder<List<GarlaVel>> {
        val filtered = mGarlaVelContentFilter.filter(update, oldFeed)
        return NullableHolder(filtered)
    }

    /**
     * The column count comes from an integer resource, so it can follow the device configuration.
     */
    override fun getColumnCount(): Int {
        return resources.getInteger(2131427344)
    }

    /**
     * Narrows the base adapter to MySmilesAdapter, the type that createAdapter builds.
     */
    override fun getAdapter(): MySmilesAdapter? = super.getAdapter() as MySmilesAdapter
    override fun createAdapter() = MySmilesAdapter(this, R.layout.side_content_grid_card, this)
    override fun getFeedTag() = "users.get.myliked"
    override fun onItemClick(position: Int) {
        val adapter = getAdapter()!!
        val funny = adapter.getItemAt(position).value
        val feed = getFeed()!!
        // The tapped item is looked up in the feed's items instead of using the adapter position
        // directly. If it is not found, indexOf gives -1, and that value is saved unchanged.
        val indexOf = feed.content.items.indexOf(funny)
        menuCacheRepository.saveMenuPosition(getFeed(), indexOf)
        mProfileCoordinator.notifyItemSelected()
    }

    override fun createToolbarBuilder(): MainToolbarBuilder.Builder {
        return super.createToolbarBuilder()
            .setBackVisible(true)
            .setTitle(getString(R.string.my_smiles_smiles_title))
            .setIconRes(R.drawable.titlebar_ic_smiles_40)
            .setSubtitle(null)
            .setNavigation(ToolbarNavigation.BACK)
    }

    /**
     * Any profile change reloads the whole feed instead of updating single items.
     */
    override fun onProfileUpdated(profile: User) {
        refreshFeed()
    }

    /**
     * The cache is keyed by cacheId as a string. Only an entry that has data replaces the
     * adapter's feed; otherwise the adapter keeps what it already shows.
     */
    override fun reloadContent() {
        val cached = mRepository.getCached("" + cacheId)
        if (cached.hasData()) {
            getAdapter()!!.setFeed(cached.data!!.feed)
        }
    }

    override fun saveToCache() {
        val feed = getFeed()
        if (feed != null) {
            // Nothing is written until a feed has loaded, and the holder is stored with 0 as its
            // second argument.
            mRepository.putCached(FeedHolder(feed, 0), "" + cacheId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.builder().withComponent(
            ComponentProvider.getComponent(this)!!,
            requireActivity() as AppCompatActivity
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_smiles_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RecyclerViewUtils.configure(recyclerView!!, false, 0, 0)
        setToolbarTitle(getString(R.string.smiles_title))
        ToolbarBuilder.factory.create().build(
            ToolbarConfig.of(
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false
            )
        ).attach(view)
    }

    /**
     * Always returns true once the request has been issued. cursor and prevCursor choose the page,
     * and the result comes back through httpHandler.
     */
    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> requestFeed(
        cursor: String?,
        prevCursor: String?,
        tag: String,
        httpHandler: GarlaVelRestCallback<GarlaVelFeed, K>
    ): Boolean {
        GarlaVelRestRequest.Users.getMySmiles(this, tag, userId, cursor, prevCursor, httpHandler)
        return true
    }

    companion object
}
