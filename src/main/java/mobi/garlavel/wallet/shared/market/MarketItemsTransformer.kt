/*
 * Turns one Showcase into the flat row list that the market adapter shows. createShowcase walks
 * the shelves in order. For each shelf it adds a title row when there is one, then one shelf row
 * whose child rows are built according to the shelf's kind. The private helpers for premium
 * shelves and giveaway activity are called only from that walk. One coin drawable is loaded on
 * first use and then shared by all task and reward rows this instance builds.
 */
package mobi.garlavel.wallet.shared.market

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.wallet.shared.CustomDrawableSpan
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.shared.getPrice
import mobi.garlavel.wallet.shared.getStatusWithBgColor
import mobi.garlavel.wallet.shared.market.adapter.models.BannerAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.PremiumAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.RewardedAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfTitleAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.TaskAdapterItem

/**
 * Its only state is the lazily loaded coin icon, so one instance can build rows for any number of
 * showcases.
 */
class MarketItemsTransformer(
    private val resourcesProvider: ResourcesProvider
) {
    /**
     * The drawable is loaded on the first access from a task or reward row and reused after that.
     * The !! makes that first access throw if the provider returns no drawable for ic_coin_16.
     */
    private val coinDrawable = lazy {
        resourcesProvider.getDrawable(R.drawable.ic_coin_16)!!
    }

    /**
     * Reading the lazy holder triggers the load on the first call only.
     */
    private fun getCoinDrawable(): Drawable {
        return coinDrawable.value
    }

    /**
     * Rows come out in shelf order: a title row when the shelf has a title, then exactly one shelf
     * row. For example, a titled Tasks shelf followed by an untitled Premium shelf gives
     * [ShelfTitle, Tasks, Premium].
     */
    fun createShowcase(selectedShowcase: Showcase): List<ListItem> {
        val items = mutableListOf<ListItem>()
        selectedShowcase.shelves.map { (_, shelf) ->
            val shelfTitle = shelf.title
            // The description goes only into the title row, so it is dropped when the title is
            // null.
            if (shelfTitle != null) {
                items.add(ShelfTitleAdapterItem(shelfTitle, shelf.description))
            }
            when (shelf) {
                is Shelf.Banners -> {
                    // The layout depends on how many banners there are. Two or more banners become
                    // Small rows in map order, one banner becomes a single Full row, and an empty
                    // map gives an empty list. For example, 3 banners give 3 Small items and 1
                    // banner gives [Full].
                    val bannerItems = if (shelf.items.count() > 1) {
                        shelf.items.map { (_, banner) ->
                            BannerAdapterItem.Small(
                                id = banner.id,
                                image = banner.image,
                                shelfId = shelf.id,
                                showcaseId = selectedShowcase.id,
                                idGiveaway = banner.idGiveaway,
                                status = banner.status?.getStatusWithBgColor(resourcesProvider = resourcesProvider),
                                price = getPrice(banner.numTickets, banner.price, resourcesProvider),
                                isActionRequired = banner.isActionRequired,
                                isPremium = banner.isPremium,
                                title = banner.title
                            )
                        }
                    } else {
                        shelf.items.entries.firstOrNull()?.let { (_, banner) ->
                            listOf(
                                BannerAdapterItem.Full(
                                    id = banner.id,
                                    image = banner.image,
                                    shelfId = shelf.id,
                                    showcaseId = selectedShowcase.id,
                                    idGiveaway = banner.idGiveaway,
                                    status = banner.status?.getStatusWithBgColor(resourcesProvider = resourcesProvider),
                                    price = getPrice(banner.numTickets, banner.price, resourcesProvider),
                                    isActionRequired = banner.isActionRequired,
                                    isPremium = banner.isPremium,
                                    title = banner.title
                                )
                            )
                        } ?: emptyList()
                    }
                    // The Banners row is added even when bannerItems is empty, so an empty banner
                    // shelf still yields a row, plus its title row if it has a title.
                    items.add(
                        ShelfAdapterItem.Banners(
                            id = shelf.id,
                            items = bannerItems
                        )
                    )
                }
                is Shelf.Giveaways -> {
                    // Giveaway status is never null here and is converted with the flag set to
                    // true. Banner status may be null and is converted with only the provider
                    // argument. isEnabled comes from isActive, so only giveaways whose status is
                    // Ended are disabled.
                    items.add(
                        ShelfAdapterItem.Giveaways(
                            id = shelf.id,
                            items = shelf.items.map { (_, giveaway) ->
                                GiveawayAdapterItem.Small(
                                    id = giveaway.id,
                                    shelfId = shelf.id,
                                    showcaseId = selectedShowcase.id,
                                    title = giveaway.title,
                                    status = giveaway.status.getStatusWithBgColor(true, resourcesProvider),
                                    price = getPrice(giveaway.numTickets, giveaway.price, resourcesProvider),
                                    icon = giveaway.image,
                                    isEnabled = giveaway.isActive(),
                                    isPremium = giveaway.isPremium,
                                    isActionRequired = giveaway.isActionRequired
                                )
                            }
                        )
                    )
                }
                is Shelf.Tasks -> {
                    // Tasks map one to one, in the order of the task map; isDone is copied as it
                    // is and neither filters nor reorders them.
                    items.add(
                        ShelfAdapterItem.Tasks(
                            id = shelf.id,
                            items = shelf.items.map { (_, task) ->
                                TaskAdapterItem(
                                    id = task.id,
                                    title = task.title,
                                    subTitle = task.subTitle,
                                    text = task.text,
                                    bonus = buildSpannedString {
                                        // The coin icon span wraps the formatted reward, so the
                                        // icon is drawn with the amount, 2dp from the text.
                                        // bonusInDialog carries the same text without the
                                        // span.
                                        inSpans(
                                            CustomDrawableSpan(
                                                drawable = getCoinDrawable(),
                                                pad = 2.dpToPx
                                            )
                                        ) {
                                            append(task.reward.toPriceFormat())
                                        }
                                    },
                                    bonusInDialog = task.reward.toPriceFormat(),
                                    shortDescription = task.shortDescription,
                                    isDone = task.isDone
                                )
                            }
                        )
                    )
                }
                is Shelf.Premium -> {
                    // Premium children are filtered in the helper below, so this row may hold
                    // fewer items than shelf.items.
                    items.add(shelf.toPremiumShelfItem())
                }
                is Shelf.Rewarded -> {
                    // The first reward not yet done is the one the user can claim next
                    val nextReward = shelf.items.entries.firstOrNull { (_, reward) ->
                        !reward.isDone
                    }?.value
                    // isDisabled is false only for rewards equal to nextReward, compared by equals.
                    // If every reward is done, nextReward is null and every row gets true.
                    items.add(
                        ShelfAdapterItem.Rewarded(
                            id = shelf.id,
                            items = shelf.items.map { (_, reward) ->
                                RewardedAdapterItem(
                                    id = reward.id,
                                    title = reward.title,
                                    bonus = buildSpannedString {
                                        // This is the same coin span as on task bonuses; reward
                                        // rows have no separate plain-text copy of the amount.
                                        inSpans(
                                            CustomDrawableSpan(
                                                drawable = getCoinDrawable(),
                                                pad = 2.dpToPx
                                            )
                                        ) {
                                            append(reward.reward.toPriceFormat())
                                        }
                                    },
                                    isDisabled = nextReward != reward
                                )
                            }
                        )
                    )
                }
            }
        }
        return items
    }

    /**
     * Keeps the premium entries in the order of the map's values and drops any that match neither
     * branch. An unsupported entry therefore shrinks the list instead of stopping the whole
     * showcase from being built.
     */
    private fun Shelf.Premium.toPremiumShelfItem(): ListItem {
        return ShelfAdapterItem.Premium(
            id = id,
            items = items.values.toList().mapNotNull { data ->
                when {
                    // A PREMIUM_GIVEAWAY with a null showcaseId fails this test and also fails the
                    // paywall test, so it ends up in the else branch and is dropped.
                    data.type == PremiumType.PREMIUM_GIVEAWAY && data.showcaseId != null -> {
                        // The item's showcaseId is taken from the premium data's showcaseId field.
                        PremiumAdapterItem.GiveawayItem(
                            id = data.id,
                            showcaseId = data.showcaseId,
                            description = resourcesProvider.getString(R.string.premium_giveaway_description)
                        )
                    }
                    // A paywall row needs only the id; any showcaseId on the data is not used.
                    data.type == PremiumType.PREMIUM_PAYWALL -> {
                        PremiumAdapterItem.PaywallItem(id = data.id)
                    }
                    else -> {
                        // Returning null after the report makes mapNotNull drop this entry.
                        SoftAssert.fail("Doesn't support premium: $data")
                        null
                    }
                }
            }
        )
    }

    /**
     * Every status other than Ended counts as active.
     */
    private fun MarketItem.Giveaway.isActive(): Boolean {
        return status !is MarketItem.Status.Ended
    }
}
