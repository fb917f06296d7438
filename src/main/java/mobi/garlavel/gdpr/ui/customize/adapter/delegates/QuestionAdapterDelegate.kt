/*
 * Renders a QuestionAdapterItem in the same item_more row as MoreAdapterDelegate, showing its
 * title and right-hand icon, and passes the item's id to the callback on tap.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.view.View
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.QuestionAdapterItem

fun QuestionAdapterDelegate(onQuestionClick: (Int) -> Unit) =
    adapterDelegate<QuestionAdapterItem, ListItem>(R.layout.item_more) {
        val listener = View.OnClickListener {
            onQuestionClick(item.id)
        }
        findViewById<TextView>(R.id.tvMore).apply {
            setOnClickListener(listener)
            // Runs on every rebind, so text, icon and background follow the current item while the
            // listener stays attached.
            bind {
                text = item.title
                setCompoundDrawablesWithIntrinsicBounds(null, null, item.moreIcon, null)
                itemView.applyBackground(item)
            }
        }
    }
