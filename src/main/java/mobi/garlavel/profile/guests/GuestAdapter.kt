/*
 * Adapts a guest feed to a recycler list by building one guest holder per row on top of the shared
 * feed adapter, and unbinds holders as their views are recycled.
 */
package mobi.garlavel.profile.guests

import android.view.View

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.views.recycler.RecyclerOnItemClickListener

import mobi.garlavel.gallery.common.AbstractFeedAdapter
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.GuestFeed

class GuestAdapter(fragment: Fragment, layout: Int, recyclerOnItemClickListener: RecyclerOnItemClickListener, private val resourceStorage: ResourceStorage, private val avatarUrlProvider: AvatarUrlProvider) : AbstractFeedAdapter<Guest?, GuestFeed>(fragment, layout, recyclerOnItemClickListener) {

    /**
     * Ignores viewType: every row gets a GuestHolder, which receives the adapter itself plus the
     * resource and avatar helpers.
     */
    override fun createViewHolder(view: View?, viewType: Int): RecyclerViewBaseHolder<AdapterItem> {
        return GuestHolder(fragment, view, this, resourceStorage, avatarUrlProvider)
    }

    override fun onItemViewRecycled(holder: RecyclerViewBaseHolder<AdapterItem>?) {
        if (holder != null) {
            holder.unbind()
        }
    }
}
