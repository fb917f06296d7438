/*
 * Two view shapes of one giveaway list entry, each implementing ListItem and carrying the same
 * fields. Small and Full declare identical constructors, so the subclass alone tells them apart
 * and lets code choose a layout by type. Being data classes, two items are equal only when every
 * field matches.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem
import android.content.res.ColorStateList
import mobi.garlavel.wallet.shared.market.Status

sealed class GiveawayAdapterItem : ListItem {
    abstract val id: CharSequence
    abstract val shelfId: CharSequence
    abstract val showcaseId: CharSequence

    abstract val title: CharSequence
    /**
     * Keeps each status together with the colors used to show it, so both travel as one value.
     */
    abstract val status: Pair<Status, ColorStateList>
    abstract val price: CharSequence
    /**
     * Unlike the other text fields this may be null, so an entry can have no icon.
     */
    abstract val icon: CharSequence?

    abstract val isEnabled: Boolean
    abstract val isPremium: Boolean

    abstract val isActionRequired: Boolean

    /**
     * Same fields as Full; only the type differs.
     */
    data class Small(
        override val id: CharSequence,
        override val shelfId: CharSequence,
        override val showcaseId: CharSequence,
        override val title: CharSequence,
        override val status: Pair<Status, ColorStateList>,
        override val price: CharSequence,
        override val icon: CharSequence?,
        override val isEnabled: Boolean,
        override val isPremium: Boolean,
        override val isActionRequired: Boolean,
    ) : GiveawayAdapterItem()

    /**
     * Mirrors Small field for field, so a field added to the base must be overridden in both.
     */
    data class Full(
        override val id: CharSequence,
        override val shelfId: CharSequence,
        override val showcaseId: CharSequence,
        override val title: CharSequence,
        override val status: Pair<Status, ColorStateList>,
        override val price: CharSequence,
        override val icon: CharSequence?,
        override val isEnabled: Boolean,
        override val isPremium: Boolean,
        override val isActionRequired: Boolean,
    ) : GiveawayAdapterItem()
}
