/*
 * Shows the guests of the current profile as a one-column list, loaded page by page through a REST
 * request keyed by the profile id. Each loaded feed with at least one guest stores its first
 * guest's uid and visit timestamp in the last-guest repository. The feed is also cached per
 * profile id in the ORM repository: saveToCache writes it and reloadContent reads it back into the
 * adapter. Tapping a row opens that guest's profile, and any user update refreshes the feed.
 */
package mobi.garlavel.profile.guests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.americasbestpics.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.data.cache.orm.ProfileGuestsOrmRepository
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.common.BaseFeedAdapterInterface
import mobi.garlavel.profile.guests.lastguest.LastGuestData
import mobi.garlavel.profile.guests.lastguest.LastGuestRepository
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.GuestFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import app.ui.ViewUtils

class GuestsFragment :
    ProfileFeedGridFragment<Guest?, GuestFeed, GuestFeed>() {
    lateinit var resourceStorage: ResourceStorage

    lateinit var innerEventsTracker: InnerEventsTracker

    lateinit var lastGuestRepository: LastGuestRepository

    lateinit var repository: ProfileGuestsOrmRepository

    lateinit var avatarUrlProvider: AvatarUrlProvider

    override fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)

    override fun getColumnCount(): Int = 1

    override fun onUserVisibilityChanged(userVisibleHint: Boolean) {
        super.onUserVisibilityChanged(userVisibleHint)
        // The event is tracked only when the fragment becomes visible, not when it is hidden.
        if (userVisibleHint) {
            innerEventsTracker.trackMyProfileGuestsViewed()
        }
    }

    override fun onFeedLoaded(feed: GuestFeed?) {
        super.onFeedLoaded(feed)
        // Remember the most recent guest after the first page is loaded
        val guest = feed?.guests?.items?.firstOrNull() ?: return
        lastGuestRepository.save(LastGuestData(guest.uid, guest.visit_timestamp))
    }

    override fun createAdapter(): BaseFeedAdapterInterface<Guest?, GuestFeed> {
        return GuestAdapter(
            this,
            R.layout.profile_guest_item_layout,
            this,
            resourceStorage,
            avatarUrlProvider
        )
    }

    override fun onItemClick(position: Int) {
        val guest = getAdapter().getFeedItem(position)?.item
        if (guest != null) {
            // If navigateToProfile returns null, no intent is started and the click does nothing.
            Navigator.navigateToProfile(requireContext(), guest)?.let(mNavigationControllerProxy::processStartIntent)
        }
    }

    override fun reloadContent() {
        // The key is the profile id, so it must match the key used in saveToCache.
        val profileId = profile?.id ?: return
        val guestFeed = repository.fetch(profileId)
        if (guestFeed != null) {
            getAdapter().update(guestFeed)
        }
    }

    override fun saveToCache() {
        val currentFeed = feed
        val profileId = profile?.id
        // Nothing is cached unless both a feed and a profile id exist.
        if (currentFeed != null && profileId != null) {
            repository.save(currentFeed, profileId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.content_profile_feed_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after super.onViewCreated, and it throws if recyclerView is still null.
        ViewUtils.updateBottomPadding(recyclerView!!, false, 0, 0)
        setEmptyText(resourceStorage.feedEmptyString)
    }

    override fun accept(user: User?) {
        // Any user value, null included, triggers a full refresh; the user itself is not read.
        refreshFeed()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : AbstractContentFragment<Guest?, GuestFeed, GuestFeed>?> requestFeed(
        prev: String?,
        next: String?,
        tag: String?,
        httpHandler: GarlaVelRestCallback<GuestFeed?, E?>?
    ): Boolean {
        val user = profile
        if (user != null) {
            // Only the next cursor and page size are sent, so prev is never used and every request
            // pages forward.
            GarlaVelRestRequest.Users.getProfileGuests(
                this as E,
                user.id,
                tag,
                pageSize,
                next,
                null,
                httpHandler
            )
        }
        // Returns true even when the profile is null and no request is sent.
        return true
    }

    companion object
}
