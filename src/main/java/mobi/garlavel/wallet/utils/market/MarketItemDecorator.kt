/*
 * Spaces market list rows by adding four MarginDecorator instances to a RecyclerView, each limited
 * by its last argument to certain adapter item classes. RecyclerView adds up the offsets of all
 * its decorations, so calling this twice on one list doubles every margin.
 */
package mobi.garlavel.wallet.utils.market

import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.shared.market.adapter.models.BannerAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfTitleAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem

fun RecyclerView.addMarketItemDecoration() {
    // Shelf titles use 16dp in most positions, 26dp in the third and seventh, zero in the fourth
    // and 32dp in the last.
    addItemDecoration(
        MarginDecorator(
            16.dpToPx,
            16.dpToPx,
            26.dpToPx,
            0,
            16.dpToPx,
            16.dpToPx,
            26.dpToPx,
            32.dpToPx,
            setOf(ShelfTitleAdapterItem::class)
        )
    )
    // Named arguments set only the start and top margins and their boundary forms, so every other
    // margin keeps MarginDecorator's default.
    addItemDecoration(
        MarginDecorator(
            startMargin = 16.dpToPx,
            topMargin = 16.dpToPx,
            startBoundaryMargin = 16.dpToPx,
            topBoundaryMargin = 16.dpToPx,
            applyFor = setOf(ShowcasesAdapterItem::class)
        )
    )

    // Giveaway shelves get 16dp only in the third and seventh positions and zero elsewhere.
    addItemDecoration(
        MarginDecorator(
            0,
            0,
            16.dpToPx,
            0,
            0,
            0,
            16.dpToPx,
            0,
            setOf(ShelfAdapterItem.Giveaways::class)
        )
    )

    // Full banners and full giveaways share one decorator with 16dp in every position except the
    // fourth, which is zero.
    addItemDecoration(
        MarginDecorator(
            16.dpToPx,
            16.dpToPx,
            16.dpToPx,
            0,
            16.dpToPx,
            16.dpToPx,
            16.dpToPx,
            16.dpToPx,
            setOf(
                BannerAdapterItem.Full::class,
                GiveawayAdapterItem.Full::class
            )
        )
    )
}
