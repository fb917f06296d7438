/*
 * Sets up a header holder: it looks up the title TextView and registers a HeaderTitleBinder with
 * the holder, and that callback copies the holder's current item title into the view when it is
 * called.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem

internal class HeaderBinder : (AdapterDelegateViewHolder<HeaderAdapterItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<HeaderAdapterItem>) {
        bind(holder)
    }

    private fun bind(holder: AdapterDelegateViewHolder<HeaderAdapterItem>) {
        // The view is looked up once here, and the registered callback keeps this reference
        // instead of searching for it on every call.
        val header = holder.findViewById<TextView>(R.id.header_title_text_view)
        holder.bind(HeaderTitleBinder(header, holder))
    }

    companion object {

        val INSTANCE = HeaderBinder()
    }
}
