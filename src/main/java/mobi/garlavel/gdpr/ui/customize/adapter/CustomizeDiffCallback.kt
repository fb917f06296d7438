/*
 * Tells the list differ when an old row and a new row stand for the same item, so a changed row is
 * updated in place rather than removed and inserted again. Each branch matches only when both
 * items have the same type, then compares that type's stable key: text, type, id or background
 * tint. Pairs of different types, and types not listed, go to EqualsDiffCallback, which also keeps
 * the content comparison.
 */
package mobi.garlavel.gdpr.ui.customize.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem

import mobi.garlavel.gdpr.ui.customize.adapter.models.DelimiterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.DescriptionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.FooterAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.HeaderAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.IllustrationAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LegitimateAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.MoreAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.QuestionAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleLargeAdapterItem
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleSmallAdapterItem

class CustomizeDiffCallback : EqualsDiffCallback() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            // Delimiters have no key, so any delimiter matches any other delimiter.
            oldItem is DelimiterAdapterItem && newItem is DelimiterAdapterItem -> true
            oldItem is DescriptionAdapterItem && newItem is DescriptionAdapterItem ->
                oldItem.text == newItem.text
            oldItem is MoreAdapterItem && newItem is MoreAdapterItem ->
                oldItem.type == newItem.type
            oldItem is IllustrationAdapterItem && newItem is IllustrationAdapterItem ->
                oldItem.text == newItem.text
            oldItem is LegitimateAdapterItem && newItem is LegitimateAdapterItem ->
                oldItem.text == newItem.text
            oldItem is LinkAdapterItem && newItem is LinkAdapterItem ->
                oldItem.text == newItem.text
            oldItem is TitleAdapterItem && newItem is TitleAdapterItem ->
                oldItem.text == newItem.text
            // Toggles match on id plus type, so two toggles with the same id but different types
            // count as different rows.
            oldItem is ToggleSmallAdapterItem && newItem is ToggleSmallAdapterItem ->
                oldItem.id == newItem.id && oldItem.type == newItem.type
            oldItem is ToggleLargeAdapterItem && newItem is ToggleLargeAdapterItem ->
                oldItem.id == newItem.id && oldItem.type == newItem.type
            // Footer and header are keyed only by tint, so a tint change makes the differ treat
            // the row as a new item.
            oldItem is FooterAdapterItem && newItem is FooterAdapterItem ->
                oldItem.backgroundTint == newItem.backgroundTint
            oldItem is HeaderAdapterItem && newItem is HeaderAdapterItem ->
                oldItem.backgroundTint == newItem.backgroundTint
            oldItem is QuestionAdapterItem && newItem is QuestionAdapterItem ->
                oldItem.id == newItem.id
            else -> return super.areItemsTheSame(oldItem, newItem)
        }
    }
}
