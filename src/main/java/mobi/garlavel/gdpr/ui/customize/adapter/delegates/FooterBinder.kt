/*
 * Prepares footer holders by finding the ivFooter ImageView in the row and registering a
 * FooterBindAction that tints it on each bind.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.ImageView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem

internal object FooterBinder {

    fun bindHolder(holder: AdapterDelegateViewHolder<FooterAdapterItem>) {
        val view = holder.itemView.findViewById<ImageView>(R.id.ivFooter)
        holder.bind(FooterBindAction(view, holder))
    }
}
