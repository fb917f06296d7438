package mobi.garlavel.wallet.utils.market

import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.extensions.getDpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.shared.market.adapter.models.BannerAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfTitleAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem

/**
 * Each decoration applies only to the item classes in its set. RecyclerView sums the offsets of
 * all added decorations, so calling this twice on one list doubles every margin.
 */
fun RecyclerView.addMarketItemDecoration() {
    addItemDecoration(
        MarginDecorator(
            getDpToPx(16),
            getDpToPx(16),
            getDpToPx(26),
            0,
            getDpToPx(16),
            getDpToPx(16),
            getDpToPx(26),
            getDpToPx(32),
            setOf(ShelfTitleAdapterItem::class)
        )
    )
    // Showcases get an even 16dp on all four sides.
    addItemDecoration(
        MarginDecorator(
            top = getDpToPx(16),
            bottom = getDpToPx(16),
            start = getDpToPx(16),
            end = getDpToPx(16),
            forItems = setOf(ShowcasesAdapterItem::class)
        )
    )

    addItemDecoration(
        MarginDecorator(
            0,
            0,
            getDpToPx(16),
            0,
            0,
            0,
            getDpToPx(16),
            0,
            setOf(ShelfAdapterItem.Giveaways::class)
        )
    )

    // Full banners and full giveaways share this spacing, so one change moves both.
    addItemDecoration(
        MarginDecorator(
            getDpToPx(16),
            getDpToPx(16),
            getDpToPx(16),
            0,
            getDpToPx(16),
            getDpToPx(16),
            getDpToPx(16),
            getDpToPx(16),
            setOf(
                BannerAdapterItem.Full::class,
                GiveawayAdapterItem.Full::class
            )
        )
    )
}
