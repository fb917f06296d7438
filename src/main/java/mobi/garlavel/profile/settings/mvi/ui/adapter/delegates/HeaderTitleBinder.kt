/*
 * Callback that writes the title of the holder's item into a TextView; it ignores its list
 * argument.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem

internal class HeaderTitleBinder(
    private val title: TextView,
    private val holder: AdapterDelegateViewHolder<HeaderAdapterItem>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        bindTitle(it)
    }

    private fun bindTitle(it: List<Any>) {
        // Reads holder.item when called, so a reused holder shows the item it holds now rather
        // than the one it held when this object was created.
        title.text = holder.item.title
    }
}
