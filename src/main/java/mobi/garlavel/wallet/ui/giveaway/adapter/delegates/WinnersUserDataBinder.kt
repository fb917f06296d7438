/*
 * Binds a winner row each time the adapter binds it: it sets the title and starts a Glide load of
 * the avatar. A listener on that load updates the background view. Payloads are ignored, so a
 * partial update redoes the full bind.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersUserAdapterItem

internal class WinnersUserDataBinder(
    private val titleView: TextView,
    private val holder: AdapterDelegateViewHolder<WinnersUserAdapterItem>,
    private val avatarView: ImageView,
    private val avatarBackground: ImageView
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        bindData()
    }

    private fun bindData() {
        titleView.text = holder.item.title
        val avatarListener = WinnersUserAvatarListener(avatarBackground)
        // Glide replaces any earlier request on the same view, so a recycled row does not end up
        // with a stale avatar.
        Glide.with(avatarView)
            .asDrawable()
            .load(holder.item.avatar)
            .placeholder(R.drawable.ic_avatar)
            .addListener(avatarListener)
            .into(avatarView)
    }
}
