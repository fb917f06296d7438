/*
 * Models one banner row for a list adapter as a sealed ListItem with two variants that carry the
 * same fields, so code can read any field from a BannerAdapterItem without knowing the variant and
 * tells the two apart only by type.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem
import android.content.res.ColorStateList
import mobi.garlavel.wallet.shared.market.Status

/**
 * Being sealed, a when over this type is exhaustive with just the Full and Small branches.
 */
sealed class BannerAdapterItem : ListItem {
    abstract val id: CharSequence
    abstract val image: CharSequence
    abstract val shelfId: CharSequence
    abstract val showcaseId: CharSequence
    abstract val idGiveaway: CharSequence
    /**
     * Null means no status; otherwise the Status comes paired with its ColorStateList.
     */
    abstract val status: Pair<Status, ColorStateList>?
    abstract val price: CharSequence
    abstract val title: CharSequence
    abstract val isActionRequired: Boolean
    abstract val isPremium: Boolean

    data class Full(
        override val id: CharSequence,
        override val image: CharSequence,
        override val shelfId: CharSequence,
        override val showcaseId: CharSequence,
        override val idGiveaway: CharSequence,
        override val status: Pair<Status, ColorStateList>?,
        override val price: CharSequence,
        override val title: CharSequence,
        override val isActionRequired: Boolean,
        override val isPremium: Boolean
    ) : BannerAdapterItem()

    /**
     * Takes the same constructor fields as Full, so only the class itself marks an item as small.
     */
    data class Small(
        override val id: CharSequence,
        override val image: CharSequence,
        override val shelfId: CharSequence,
        override val showcaseId: CharSequence,
        override val idGiveaway: CharSequence,
        override val status: Pair<Status, ColorStateList>?,
        override val price: CharSequence,
        override val title: CharSequence,
        override val isActionRequired: Boolean,
        override val isPremium: Boolean
    ) : BannerAdapterItem()
}
