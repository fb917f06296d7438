package mobi.garlavel.digests.view.gallery.unreads.counter

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class DigestGalleryUnreadCounterViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.unreadContentCounter)
    lateinit var counterText: TextView
    var onCounterClick: (() -> Unit)? = null

    @OnClick(R.id.unreadContentCounter)
    fun unreadsLongClick() {
        onCounterClick?.invoke()
    }

}
