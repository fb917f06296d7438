/*
 * Bind callback for footer rows that tints the footer image with the current item's
 * backgroundTint.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.widget.ImageView
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem

internal class FooterBindAction(
    private val view: ImageView,
    private val holder: AdapterDelegateViewHolder<FooterAdapterItem>
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        updateTint(payloads)
    }

    private fun updateTint(payloads: List<Any>) {
        // setColorFilter(int) applies the color in SRC_ATOP mode, recoloring the image wherever it
        // is opaque.
        view.setColorFilter(holder.item.backgroundTint)
    }

}
