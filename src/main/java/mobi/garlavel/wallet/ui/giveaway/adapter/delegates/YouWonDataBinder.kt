/*
 * Applies a YouWonAdapterItem to its row on each bind. It toggles the description, shows the
 * bottom text only when there is some, and sets the row background from the item. Payloads are
 * ignored.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import mobi.garlavel.wallet.ui.giveaway.adapter.models.YouWonAdapterItem

internal class YouWonDataBinder(
    private val descriptionView: TextView,
    private val holder: AdapterDelegateViewHolder<YouWonAdapterItem>,
    private val bottomDescriptionView: TextView,
    private val parent: ViewGroup
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        bindData()
    }

    private fun bindData() {
        descriptionView.isGone = !holder.item.isVisibleTitle
        // Null and empty both hide the view; the text is still assigned below either way.
        bottomDescriptionView.isGone = holder.item.bottomDescription.isNullOrEmpty()

        val bottomDescription = holder.item.bottomDescription
        bottomDescriptionView.text = bottomDescription

        parent.background = holder.item.bg
    }
}
