/*
 * Shows a user's content in a staggered grid, loaded through the user timeline request and passed
 * through the content filter. Tapping an item either opens schedule settings for delayed content,
 * or stores the feed and the item's index in the menu cache and navigates to that user's gallery.
 * saveToCache stores the feed and the first fully visible position under the uid plus the feed
 * tag, and reloadContent restores both from that same key. Several methods assert that the
 * provider has a profile, and any profile update refreshes the feed.
 */
package mobi.garlavel.profile.fragments

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.americasbestpics.R
import dagger.Lazy
import mobi.garlavel.gallery.content.GarlaVelContentFilter
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.gallery.state.GarlaVelFeedCache
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper
import holder.NullableHolder
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.NavigationRouter
import navigation.commands.openUserGallery
import app.list.visibility.RecyclerPositions
import mobi.garlavel.profile.schedule.ScheduleContentIntentFactory
import mobi.garlavel.profile.utils.UserBanUtils
import mobi.garlavel.util.GarlaVelUtils
import app.ui.ViewUtils

class ProfileGridFragment : ProfileFeedGridFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>() {

    lateinit var mRepository: FeedCacheOrmRepository

    lateinit var profileCoordinator: NavigationRouter

    lateinit var mGarlaVelContentFilter: GarlaVelContentFilter

    lateinit var mScheduleContentSettingsIntentFactory: Lazy<ScheduleContentIntentFactory>

    lateinit var mRecommendedFeedCriterion: RecommendedFeedCriterion

    lateinit var authSessionManager: AuthSessionManager

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The column count comes from grid_columns_profile; GAP_HANDLING_NONE keeps items from
        // being moved to fill span gaps.
        return StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    override fun filterContent(update: List<GarlaVel>, oldFeed: List<GarlaVel>?): NullableHolder<List<GarlaVel>> {
        // Both lists are copied into mutable lists before filtering, and oldFeed may be null, in
        // which case null is passed on; the result is wrapped in a NullableHolder.
        return NullableHolder(mGarlaVelContentFilter.filterFeedUpdate(update.toMutableList(), oldFeed?.toMutableList()))
    }

    override fun getColumnCount(): Int {
        return resources.getInteger(R.integer.grid_columns_profile)
    }

    override fun getGridPadding(): Int {
        return resources.getDimensionPixelSize(R.dimen.staggered_grid_padding)
    }

    override fun getGridPaddingBottom(): Int {
        return resources.getDimensionPixelSize(R.dimen.staggered_grid_padding)
    }

    override fun createAdapter(): ProfileAdapter {
        return ProfileAdapter(this, R.layout.content_staggeredgrid_item, this, ExploreItemFeedHolderResourceHelper(requireContext()), mProfileProvider, true)
    }

    override fun getFeedTag(): String {
        return "TASK_PROFILE_WORKS"
    }

    override fun onItemClick(position: Int) {
        val profile = profile!!
        val funny = getAdapter()!!.getFeedItem(position).item
        // Delayed content opens schedule settings only when the factory returns an intent, and the
        // user's content-creation ban time is passed along. A null intent falls through to the
        // normal gallery navigation below.
        if (GarlaVelUtils.isContentDelayed(funny)) {
            mScheduleContentSettingsIntentFactory.get().create(funny!!, UserBanUtils.getContentCreationBanTime(profile))?.let {
                startActivity(it)
                return
            }
        }
        // The adapter position is replaced by the item's index in the feed's own list, which is
        // what goes into the menu cache; indexOf gives -1 if the item is absent.
        val position = getFeed()!!.content.items.indexOf(funny)
        mMenuCacheRepository.setFeedAndPosition(getFeed(), position)
        profileCoordinator.navigateTo(openUserGallery(profile.uid, profile.nick))
    }

    override fun reloadContent() {
        // The key is uid plus cacheKeySuffix and must match the key used in saveToCache.
        val cachedFeed = mRepository.fetchData(profile!!.uid + getFeedTag())
        // With no cache entry, nothing happens and the grid keeps whatever it shows.
        if (cachedFeed.hasData()) {
            getAdapter()!!.update(cachedFeed.result!!.feed)
            val firstVisiblePosition = cachedFeed.result!!.cachedPosition
            // NO_POSITION means no position was saved, so no scroll is done.
            if (firstVisiblePosition != RecyclerView.NO_POSITION) scrollToPosition(firstVisiblePosition)
        }
    }

    override fun saveToCache() {
        getFeed()?.let {
            val cacheRepository = mRepository
            // reloadContent skips scrolling when this comes back as NO_POSITION.
            val position = RecyclerPositions.findFirstCompletelyVisiblePosition(getRecyclerView()!!)
            val feedState = GarlaVelFeedCache(it, position)
            // The key is the uid concatenated with the tag, so uid "42" gives
            // "42TASK_PROFILE_WORKS", the same key that reloadContent reads.
            cacheRepository.saveDataAsync(feedState, profile!!.uid + getFeedTag())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.content_profile_feed_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off save-from-parent for this view tree, so the parent's state saving skips these
        // children.
        ViewUtils.setSaveFromParentEnabled(view as ViewGroup, false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setEmptyText(resources.getString(R.string.profile_no_memes))
        // The viewer's own profile keeps the default padding. For other profiles, only the bottom
        // padding changes, to profile_bottom_padding_of_subscribe_button, while left, top and
        // right stay as they are.
        if (authSessionManager.isCurrentUser(profile!!.uid)) return
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.profile_bottom_padding_of_subscribe_button)
        getRecyclerView()!!.run { setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding) }
    }

    override fun accept(profile: User) {
        // Any profile change reloads the feed, with the profile itself read from the provider.
        refreshFeed()
    }

    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>?> requestFeed(
        prev: String?,
        next: String?,
        tag: String,
        httpHandler: GarlaVelRestCallback<GarlaVelFeed, K>
    ): Boolean {
        val userId = profile!!.uid
        // An empty uid means no request is made and false is returned; a null profile already
        // throws on the line above.
        if (TextUtils.isEmpty(userId)) {
            return false
        }

        // Sends the page size and both cursors with an empty ArrayMap, so no extra query
        // parameters are added.
        GarlaVelRestRequest.Timelines.getUser(
            this as K,
            tag,
            userId,
            getPageSize(),
            prev,
            next,
            ArrayMap(0),
            httpHandler
        )
        return true
    }

    override fun onFeedLoaded() {
        super.onFeedLoaded()
        // After a load, only the viewer's own profile triggers refreshState.
        if (profile != null && authSessionManager.isCurrentUser(profile!!.uid)) {
            refreshState()
        }
    }

    /**
     * Throws if there is no profile; a blocked profile returns false.
     */
    fun canShowFeed() = !profile!!.is_blocked

    companion object
}
