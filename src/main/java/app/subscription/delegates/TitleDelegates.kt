/*
 * Builds the delegate that renders UpgradeAdapterItem rows as a title whose text is set from the
 * item on each bind.
 */
package app.subscription.delegates

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.adapteritems.UpgradeAdapterItem
import adapterdelegates.AdapterDelegate
import resources.ContentLayout
import resources.ViewIds
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

fun titleDelegate(): AdapterDelegate<UpgradeAdapterItem> {
    return AdapterDelegateBuilder<UpgradeAdapterItem>(
        ContentLayout.TITLE,
        TitleItemPredicate,
        {
            val holder = this
            val tvTitle = holder.findViewById<TextView>(ViewIds.TITLE)
            // LinkMovementMethod lets clickable spans in the title respond to taps; it is set once
            // in setup because it does not depend on the item.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()

            holder.onBind {
                tvTitle.text = holder.item.text
            }
        },
        TitleViewFactory
    )
}
