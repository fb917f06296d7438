/*
 * Builds the delegate for a description item, showing its description and privacy text plus a
 * feedback button whose clicks go to onFeedbackClicked.
 */
package app.feed.adapter2

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import adapterdelegates.AdapterDelegate
import paywall.items.DescriptionAdapterItem
import icons2.Ids
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

internal fun createFeedbackDelegate(
    onFeedbackClicked: () -> Unit
): AdapterDelegate<DescriptionAdapterItem> {
    return AdapterDelegateBuilder<DescriptionAdapterItem>(
        ItemTypes.feedbackType,
        bindViewHolder = { setupFeedbackView(onFeedbackClicked, this) },
        inflater = { parent, res ->
            LayoutInflater.from(parent.context).inflate(res, parent, false)
        },
        matcher = { item, _ ->
            item is DescriptionAdapterItem
        }
    )
}

private fun setupFeedbackView(
    onFeedbackClicked: () -> Unit,
    holder: DelegateViewHolder<DescriptionAdapterItem>
) {
    val tvDescription = holder.findViewById<TextView>(Ids.descriptionId)
    val feedbackButton = holder.findViewById<TextView>(Ids.feedbackButtonId)
    val tvPrivacy = holder.findViewById<TextView>(Ids.privacyId)
    // LinkMovementMethod lets links inside the privacy text respond to taps.
    tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    feedbackButton.setOnClickListener {
        onFeedbackClicked()
    }
    // The click listener is set outside the bind callback, while both texts are reassigned on
    // every bind from the holder's current item, so a reused holder shows the new item.
    holder.onBind {
        tvDescription.text = (holder.item as DescriptionAdapterItem).description
        tvPrivacy.text = (holder.item as DescriptionAdapterItem).privacy
    }
}
