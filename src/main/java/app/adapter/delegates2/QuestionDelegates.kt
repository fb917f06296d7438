/*
 * Builds the delegate for IdTitleAdapterItem rows, which use the same moreItem layout and tvMore
 * view as the show-more rows. Setup sets one click listener that reports the bound item's id to
 * onQuestionClick. The bind block sets the title, trailing icon and background from the item.
 */
package app.adapter.delegates2

import adapteritems.IdTitleAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import feed.decoration.applyBackground

object QuestionDelegates {
    
    fun createQuestionDelegate(
        onQuestionClick: (Int) -> Unit
    ): AdapterDelegate<IdTitleAdapterItem> {
        return AdapterDelegateBuilder(
            LayoutTypes.moreItem, 
            QuestionItemMatcher::matches,
            { setupQuestion(onQuestionClick, this) },
            QuestionViewCreator::createView
        )
    }
    
    private object QuestionItemMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            return item is IdTitleAdapterItem
        }
    }
    
    private object QuestionViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupQuestion(
        onQuestionClick: (Int) -> Unit,
        adapterDelegate: DelegateViewHolder<IdTitleAdapterItem>
    ) {
        val tvMore = adapterDelegate.findViewById<TextView>(ViewIds.tvMore)
        tvMore.setOnClickListener {
            // The item is read at click time, so the id is that of the item bound when tapped, not
            // when the listener was set.
            val item = adapterDelegate.item
            onQuestionClick(item.id)
        }
        
        adapterDelegate.onBind {
            tvMore.text = adapterDelegate.item.title
            // The arguments are left, top, right and bottom, so moreIcon goes after the text. The
            // null slots clear any drawables left on the other sides by an earlier item.
            tvMore.setCompoundDrawablesWithIntrinsicBounds(
                null, null, adapterDelegate.item.moreIcon, null
            )
            adapterDelegate.itemView.applyBackground(adapterDelegate.item)
        }
    }
}
