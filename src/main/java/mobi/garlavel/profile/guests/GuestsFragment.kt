package mobi.garlavel.profile.guests

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AnalyticsEventSender
import app.profile2.AvatarUrlResolver
import com.americasbestpics.R
import viewholders.BaseFeedAdapter
import app.gallery2.FeedItem
import cache.GuestFeedCacheRepository
import app.guests.injection.GuestFeedAdapter
import app.guests.injection.GuestResources
import mobi.garlavel.profile.guests.lastguest.LastGuestData
import mobi.garlavel.profile.guests.lastguest.LastGuestRepository
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.GuestFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import app.navigation3.UserActionRouting
import subscription.NicknameColorProvider
import app.ui.ViewUtils

class GuestsFragment :
    ProfileFeedGridFragment<Guest?, GuestFeed, GuestFeed>() {
    lateinit var resourceStorage: GuestResources

    lateinit var innerEventsTracker: AnalyticsEventSender

    lateinit var lastGuestRepository: LastGuestRepository

    lateinit var repository: GuestFeedCacheRepository

    lateinit var avatarUrlProvider: AvatarUrlResolver

    lateinit var profileCoordinator: UserActionRouting

    lateinit var nicknameColorManager: NicknameColorProvider

    companion object {}

    override fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)

    /**
     * A single span keeps the grid base class showing one column, matching the LinearLayoutManager
     * above.
     */
    override fun getColumnCount(): Int = 1

    override fun onUserVisibilityChanged(userVisibleHint: Boolean) {
        super.onUserVisibilityChanged(userVisibleHint)
        if (userVisibleHint) {
            // Fires on every change to visible, so repeated showings send repeated events.
            innerEventsTracker.trackGuestsShown()
        }
    }

    override fun onFeedLoaded(feed: GuestFeed?) {
        super.onFeedLoaded(feed)
        // Remember the most recent guest after the first page is loaded
        if (feed != null && feed.guests.items.isNotEmpty()) {
            val guest = feed.guests.items.first()
            lastGuestRepository.save(LastGuestData(guest.uid, guest.visit_timestamp))
        }
    }

    override fun createAdapter(): BaseFeedAdapter<Guest?, GuestFeed> {
        return GuestFeedAdapter(
            this,
            R.layout.profile_guest_item_layout,
            this,
            resourceStorage,
            avatarUrlProvider,
            nicknameColorManager
        )
    }

    override fun onItemClick(position: Int) {
        // Items whose data is null ignore the click.
        val guest = (getAdapter().getItem(position) as FeedItem<Guest>).data
        if (guest != null) {
            profileCoordinator.openProfileData(guest)
        }
    }

    override fun reloadContent() {
        // The key is profileId as a string, so it must match the key used in saveToCache.
        val guestFeed = repository.getGuestFeed(profileId.toString())
        if (guestFeed != null) {
            getAdapter().feed = guestFeed
        }
    }

    override fun saveToCache() {
        val currentFeed = currentFeed
        // With no feed loaded yet, the existing cache entry is left untouched.
        if (currentFeed != null) {
            repository.saveGuestFeed(currentFeed, profileId.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on super.onViewCreated having set recyclerView; the !! throws otherwise.
        ViewUtils.updateBottomPadding(recyclerView!!, false, 0, 0)
        setEmptyMessage(resourceStorage.emptyString)
    }

    override fun onProfileLoaded(profile: User?) {
        // Any profile load, even a null one, triggers a full reload.
        refreshFeed()
    }

    override fun <E : AbstractContentFragment<Guest?, GuestFeed, GuestFeed>?> requestFeed(
        prev: String?,
        next: String?,
        tag: String?,
        httpHandler: GarlaVelRestCallback<GuestFeed?, E?>?
    ): Boolean {
        val user = profileUser
        if (user != null) {
            GarlaVelRestRequest.Users.getProfileGuests(
                this,
                user.id,
                tag,
                limit,
                prev,
                next,
                httpHandler
            )
        }
        // Returns true even when profileUser is null and no request is sent.
        return true
    }
}
