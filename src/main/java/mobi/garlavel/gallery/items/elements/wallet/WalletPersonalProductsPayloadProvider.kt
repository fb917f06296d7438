/*
 * Loads the logged-in user's giveaways from the wallet API and turns them into lottery entries,
 * each tagged with its shelf id and showcase id. performLoad checks the session and fetches the
 * data. It then takes the first showcase and that showcase's first giveaways shelf, and builds
 * each entry through toShelf, toGiveaway and toLottery. isSupported accepts only the
 * personal_products type.
 */
package mobi.garlavel.gallery.items.elements.wallet

import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.LiveDataObserversPayloadProvider
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel
import mobi.garlavel.wallet.data.network.model.market.ShelfApiModel
import mobi.garlavel.wallet.data.network.model.market.ShowcaseApiModel
import mobi.garlavel.wallet.data.network.model.toDomain
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.Shelf

@Singleton
class WalletPersonalProductsPayloadProvider(
    private val authSessionManager: AuthSessionManager,
    private val walletApi: GarlaVelRestRequestRx.Wallet
) : LiveDataObserversPayloadProvider<List<WalletPersonalProductsLottery>>() {
    /**
     * Injected constructor that binds the shared Wallet API object.
     */
    @Inject
    constructor(authSessionManager: AuthSessionManager) : this(
        authSessionManager,
        GarlaVelRestRequestRx.Wallet
    )

    private fun toLotteries(showcaseApiModel: ShowcaseApiModel): List<WalletPersonalProductsLottery> {
        // Shelves of other kinds are ignored. first() throws NoSuchElementException when the
        // showcase has no giveaways shelf.
        val shelfApiModel = showcaseApiModel.shelves.filterIsInstance<ShelfApiModel.Giveaways>()
        val shelf = toShelf(shelfApiModel.first())
        val shelfId = shelf.id
        // One lottery is built per map value, so each distinct giveaway id yields exactly one
        // entry.
        return shelf.items.values.map { giveaway ->
            toLottery(giveaway, shelfId, showcaseApiModel.id)
        }
    }

    private fun toLottery(
        giveaway: MarketItem.Giveaway,
        shelfId: CharSequence,
        showcaseId: CharSequence
    ): WalletPersonalProductsLottery = WalletPersonalProductsLottery(
        shelfId.toString(),
        showcaseId.toString(),
        giveaway
    )

    private fun toShelf(shelfApiModel: ShelfApiModel.Giveaways): Shelf.Giveaways {
        // Null goods are dropped. toSet removes equal giveaways, and associateBy keeps the last
        // one for a repeated id. For example, two different giveaways with id 7 leave only the
        // second.
        val goods = shelfApiModel.goods.filterNotNull()
        return Shelf.Giveaways(
            id = shelfApiModel.id,
            title = shelfApiModel.title?.takeIf { it.isNotEmpty() },
            items = goods.map(::toGiveaway).toSet().associateBy { it.id }
        )
    }

    private fun toGiveaway(goodsApiModel: MarketItemApiModel.Giveaway): MarketItem.Giveaway {
        val id = goodsApiModel.id
        val title = goodsApiModel.title.orEmpty()
        // A missing price becomes 0, which is wrapped in a BigDecimal below.
        val price = goodsApiModel.price ?: DEFAULT_PRICE
        val imageUri = goodsApiModel.image.orEmpty()
        val status = goodsApiModel.status.toDomain(goodsApiModel.mlsToEnd, goodsApiModel.isWinner)
        val isPremium = goodsApiModel.isPremium
        val numTickets = goodsApiModel.numTickets
        val isActionRequired = goodsApiModel.isActionRequired
        return MarketItem.Giveaway(
            id,
            title,
            BigDecimal(price),
            imageUri,
            status,
            isPremium,
            numTickets,
            isActionRequired
        )
    }

    override fun isSupported(type: String): Boolean = type == TYPE_PERSONAL_PRODUCTS

    override fun performLoad(type: String): Observable<List<WalletPersonalProductsLottery>> {
        // A logged-out user gets an immediate error and no request is made.
        return if (!authSessionManager.isUserLoggedIn) {
            Observable.error(RuntimeException())
        } else {
            // Only the first showcase is used. An empty showcase list, or a missing giveaways
            // shelf, throws inside map and surfaces as an error event.
            walletApi.getIEData()
                .map { response -> toLotteries(response.data.showcases.first()) }
                .toObservable()
        }
    }

    companion object {
        private const val TYPE_PERSONAL_PRODUCTS = "personal_products"
        private const val DEFAULT_PRICE = 0L
    }
}
