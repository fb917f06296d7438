/*
 * Sets up a "you won" row once per view holder: it finds three views, makes links in the bottom
 * text work, then registers YouWonDataBinder to run on every bind. The object holds no state, so
 * one instance serves all holders.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.YouWonAdapterItem

internal object YouWonViewBinder : (AdapterDelegateViewHolder<YouWonAdapterItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<YouWonAdapterItem>) {
        holder.bindViews()
    }

    private fun AdapterDelegateViewHolder<YouWonAdapterItem>.bindViews() {
        val descriptionView = findViewById<TextView>(R.id.textViewDescriptionWon)
        val bottomDescriptionView = findViewById<TextView>(R.id.textViewBottomDescription)
        val parent = findViewById<ViewGroup>(R.id.parent)

        // Without LinkMovementMethod, link spans in the text would show but not respond to taps.
        bottomDescriptionView.movementMethod = LinkMovementMethod.getInstance()
        // A color state list lets the link color change with the view's state.
        bottomDescriptionView.setLinkTextColor(context.getColorStateList(R.color.color_text_link))

        bind(YouWonDataBinder(descriptionView, this, bottomDescriptionView, parent))
    }
}
