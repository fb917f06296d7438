/*
 * Prepares description holders: finds the tvDescription TextView once, makes links in it respond
 * to taps, and registers a DescriptionBindAction that reuses that view on every bind.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem

internal object DescriptionBinder {

    fun bindHolder(holder: AdapterDelegateViewHolder<DescriptionAdapterItem>) {
        val view: TextView = holder.findViewById(R.id.tvDescription)
        // LinkMovementMethod depends only on the view, not the item, so it is set once here.
        view.movementMethod = LinkMovementMethod.getInstance()
        holder.bind(
            DescriptionBindAction(
                view,
                holder
            )
        )
    }
}
