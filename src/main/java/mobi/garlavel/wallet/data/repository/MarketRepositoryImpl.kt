/*
 * Loads the market from the API and turns its showcases into domain showcases, each holding
 * shelves keyed by id. getShowcases fetches one response for the MARKET placement and fails on a
 * non-OK status. It then walks showcases, shelves and items, dropping empty or unusable ones and
 * handing banner, task and rewarded items to their mapper objects. Giveaway and premium items are
 * built inline, and the rewarded shelf also gets a formatted done/total line through the resources
 * provider. The API is reached through a dagger Lazy, so it is only created on first use.
 */
package mobi.garlavel.wallet.data.repository

import co.`milavia`.bricks.utils.HttpResponseCode
import dagger.Lazy
import java.math.BigDecimal
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.data.network.api.MarketApi
import mobi.garlavel.wallet.data.network.model.PremiumTypeApi
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel
import mobi.garlavel.wallet.data.network.model.market.PlacementApiModel
import mobi.garlavel.wallet.data.network.model.market.ShelfApiModel
import mobi.garlavel.wallet.data.network.model.toDomain
import mobi.garlavel.wallet.domain.repository.MarketRepository
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.PremiumType
import mobi.garlavel.wallet.shared.market.Shelf
import mobi.garlavel.wallet.shared.market.Showcase

class MarketRepositoryImpl @Inject constructor(
    private val marketApi: Lazy<MarketApi>,
    private val resourcesProvider: ResourcesProvider,
) : MarketRepository {

    /**
     * Each access calls get(); dagger's Lazy builds the MarketApi on the first call and returns
     * that same instance afterwards.
     */
    private val api: MarketApi
        get() = marketApi.get()

    /**
     * Builds the rewarded shelf description: with three items of which two are done, total is 2
     * and the string argument is "2/3". An empty set gives "0/0".
     */
    private fun buildClaimedRewardsCount(goods: Set<MarketItemApiModel.Rewarded>): CharSequence {
        val goodsNotNull = goods.filterNotNull()
        val total = goodsNotNull.count { it.isDone }
        val totalFormatted = "$total/${goodsNotNull.size}"
        return resourcesProvider.getString(R.string.walled_claimed_rewards_count, totalFormatted)
    }

    override suspend fun getShowcases(): List<Showcase> {
        val response = api.getMarket(PLACEMENT_MARKET)
        // Any status other than OK aborts the whole load; the exception message comes from the
        // response error and may be null.
        if (response.status != HttpResponseCode.OK.code) {
            throw IllegalStateException(response.error?.message)
        }
        // A missing data body or showcase list yields an empty result rather than an error.
        val showcases = response.data?.showcases ?: return emptyList()
        // A showcase is dropped when it has no shelves or no placement. The shelves check runs
        // before mapping, so a showcase whose shelves all map to null is still kept with an empty
        // shelf map.
        return showcases.mapNotNull { showcaseApiModel ->
            if (showcaseApiModel.shelves.isEmpty()) null else showcaseApiModel.placement?.let { placement ->
                Showcase(
                    id = showcaseApiModel.id,
                    title = showcaseApiModel.title,
                    shelves = showcaseApiModel.shelves.mapNotNull { shelfApiModel: ShelfApiModel<*> ->
                        when (shelfApiModel) {
                            is ShelfApiModel.Banners -> Shelf.Banners(
                                id = shelfApiModel.id,
                                title = shelfApiModel.title.takeIf { !it.isNullOrEmpty() },
                                items = shelfApiModel.goods
                                    .asSequence()
                                    .filterNotNull()
                                    .map(BannerItemMapper)
                                    .toSet()
                                    .associateBy { it.id }
                            )
                            is ShelfApiModel.Tasks -> Shelf.Tasks(
                                id = shelfApiModel.id,
                                title = shelfApiModel.title.takeIf { !it.isNullOrEmpty() },
                                items = shelfApiModel.goods
                                    .asSequence()
                                    .filterNotNull()
                                    .map(TaskItemMapper)
                                    .toSet()
                                    .associateBy { it.id }
                            )
                            is ShelfApiModel.Giveaways -> {
                                val giveawaysNotNull = shelfApiModel.goods.filterNotNull()
                                // A giveaways shelf without items is skipped
                                if (giveawaysNotNull.isEmpty()) {
                                    null
                                } else {
                                    val giveaways = giveawaysNotNull
                                        .map {
                                            // Unlike banners, the status here is converted without
                                            // a null check, using mlsToEnd rather than endAt, and
                                            // a null price becomes zero.
                                            MarketItem.Giveaway(
                                                id = it.id,
                                                title = it.title.orEmpty(),
                                                price = BigDecimal(it.price ?: 0L),
                                                image = it.image.orEmpty(),
                                                status = it.status.toDomain(it.mlsToEnd, it.isWinner),
                                                isPremium = it.isPremium,
                                                numTickets = it.numTickets,
                                                isActionRequired = it.isActionRequired
                                            )
                                        }
                                        .toSet()
                                    // associateBy keeps insertion order, and when two items share
                                    // an id the later one wins; toSet beforehand only removes
                                    // items that are equal as a whole. The same holds for the
                                    // banner, task and rewarded shelves.
                                    Shelf.Giveaways(
                                        id = shelfApiModel.id,
                                        title = shelfApiModel.title.takeIf { !it.isNullOrEmpty() },
                                        items = giveaways.associateBy { it.id }
                                    )
                                }
                            }
                            is ShelfApiModel.Premium -> shelfApiModel.premium!!.let {
                                // The premium shelf needs a non-null premium: the !! above throws
                                // otherwise and the whole load fails. The shelf holds exactly this
                                // one item, keyed by its id.
                                val premium = MarketItem.Premium(
                                    id = it.id,
                                    showcaseId = it.showcaseId,
                                    type = when (it.type) {
                                        // The when is used as an expression, so a new
                                        // PremiumTypeApi value will not compile until it is mapped
                                        // here.
                                        PremiumTypeApi.PREMIUM_GIVEAWAY -> PremiumType.PREMIUM_GIVEAWAY
                                        PremiumTypeApi.PREMIUM_PAYWALL -> PremiumType.PREMIUM_PAYWALL
                                    }
                                )
                                Shelf.Premium(
                                    id = shelfApiModel.id,
                                    title = shelfApiModel.title.takeIf { title -> !title.isNullOrEmpty() },
                                    items = mapOf(premium.id to premium)
                                )
                            }
                            is ShelfApiModel.Rewarded -> Shelf.Rewarded(
                                id = shelfApiModel.id,
                                title = shelfApiModel.title.takeIf { !it.isNullOrEmpty() },
                                items = shelfApiModel.goods
                                    .asSequence()
                                    .filterNotNull()
                                    .map(RewardedItemMapper)
                                    .toSet()
                                    .associateBy { it.id },
                                description = buildClaimedRewardsCount(shelfApiModel.goods)
                            )
                        }
                    }.associateBy { it.id } as Map<String, Shelf<MarketItem>>,
                    placement = when (placement) {
                        // This is exhaustive in the same way. GARLAVEL_ELEMENT maps to the Feed
                        // placement.
                        PlacementApiModel.MARKET -> Showcase.Placement.Market
                        PlacementApiModel.GARLAVEL_ELEMENT -> Showcase.Placement.Feed
                    },
                    isActionRequired = showcaseApiModel.isActionRequired ?: false,
                )
            }
        }
    }

    /**
     * Forwards to the API without looking at any result or status.
     */
    override suspend fun recordRewardedAd() {
        api.recordRewardedAd()
    }

    private companion object {
        /**
         * Placement name sent with every market request.
         */
        const val PLACEMENT_MARKET = "MARKET"
    }

}
