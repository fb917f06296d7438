/*
 * Holds one task as a list item: an id, six required text fields and a done flag, compared by
 * value as a data class.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem

data class TaskAdapterItem(
    val id: CharSequence,
    val title: CharSequence,
    val subTitle: CharSequence,
    val text: CharSequence,
    val bonus: CharSequence,
    val bonusInDialog: CharSequence,
    val shortDescription: CharSequence,
    val isDone: Boolean
) : ListItem
