/*
 * Feeds guest entries into a list by extending the shared feed adapter and supplying guest row
 * holders. Each holder it creates gets the adapter itself as its click listener, plus the
 * resources, avatar URL resolver and nickname color provider this adapter was built with. When a
 * row is recycled, its holder is told to drop its bound avatar load.
 */
package app.guests.injection

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.list.BaseViewHolder
import viewholders.BaseFeedAdapter
import app.ui.list.IndexedItem
import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.GuestFeed
import app.profile2.AvatarUrlResolver
import app.recycler.OnPositionChangedListener
import subscription.NicknameColorProvider

class GuestFeedAdapter(
    fragment: Fragment,
    layout: Int,
    recyclerOnItemClickListener: OnPositionChangedListener,
    private val resourceStorage: GuestResources,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val nicknameColorManager: NicknameColorProvider
) : BaseFeedAdapter<Guest?, GuestFeed>(
    fragment, layout, recyclerOnItemClickListener
) {
    override fun createViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<IndexedItem> {
        return GuestViewHolder(
            view, this, resourceStorage, avatarUrlProvider, nicknameColorManager
        )
    }

    /**
     * When a row leaves the list, GuestViewHolder.onUnbind clears its Glide avatar request, so the
     * reused row cannot later receive the old guest's picture.
     */
    override fun onViewRecycled(holder: BaseViewHolder<IndexedItem>) {
        holder?.onUnbind()
    }
}
