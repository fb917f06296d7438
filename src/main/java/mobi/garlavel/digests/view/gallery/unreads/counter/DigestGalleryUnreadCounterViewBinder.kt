package mobi.garlavel.digests.view.gallery.unreads.counter

import android.content.Context
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.view.gallery.DigestGalleryInteractions
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.GarlaVelUtils

class DigestGalleryUnreadCounterViewBinder @Inject constructor() :
    BaseLiveDataViewBinder<DigestGalleryUnreadCounterViewHolder, Resource<Int>>() {

    private lateinit var digest: Digest
    private lateinit var interactions: DigestGalleryInteractions

    override fun attach(viewHolder: DigestGalleryUnreadCounterViewHolder) {
        super.attach(viewHolder)
        viewHolder.counterText.visibility = View.GONE
        viewHolder.onCounterClick = {
            showPopupMenu(viewHolder, digest, interactions)
        }
    }

    override fun bindData(viewHolder: DigestGalleryUnreadCounterViewHolder, data: Resource<Int>) {
        val count = data.data ?: 0
        ViewUtils.setViewVisibility(viewHolder.counterText, count > 0)
        viewHolder.counterText.text = GarlaVelUtils.getRoundedCounterUnreadContent(count)
    }

    override fun detach(viewHolder: DigestGalleryUnreadCounterViewHolder) {
        viewHolder.onCounterClick = null
        super.detach(viewHolder)
    }

    fun bindInteractions(digest: Digest, interactions: DigestGalleryInteractions) {
        this.digest = digest
        this.interactions = interactions
    }

    fun showPopupMenu(viewHolder: DigestGalleryUnreadCounterViewHolder, digest: Digest, interactions: DigestGalleryInteractions) {
        val contextThemeWrapper: Context = ContextThemeWrapper(viewHolder.context, R.style.ThemeOverlay_GarlaVel_Toolbar_Popup)
        val popupMenu = PopupMenu(contextThemeWrapper, viewHolder.counterText, Gravity.BOTTOM or Gravity.END).apply {
            menu.add(0, 0, 0, R.string.feed_unreads_mark_all_as_read)
            setOnMenuItemClickListener(MarkAllAsReadListener(interactions, digest))
        }
        popupMenu.show()
    }

    internal class MarkAllAsReadListener(
        private val interactions: DigestGalleryInteractions, private val digest: Digest
    ) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            interactions.markAllAsRead(digest)
            return true
        }
    }


}
