/*
 * Declares the wallet data contract for balance, products, purchases, paged orders and transfers,
 * promocodes and giveaways. Every call suspends except balanceDescription and
 * saveBalanceDetailClicked, which BalanceExecutor uses synchronously.
 */
package mobi.garlavel.wallet.domain.repository

import mobi.garlavel.wallet.domain.entity.Orders
import mobi.garlavel.wallet.domain.entity.Product
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.entity.PromocodePrize
import mobi.garlavel.wallet.domain.entity.RemoteTask
import mobi.garlavel.wallet.domain.entity.RemoteTaskStatus
import mobi.garlavel.wallet.domain.entity.Transfers
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.shared.domain.Giveaway

@Suppress("TooManyFunctions", "ComplexInterface")
interface WalletRepository {

    /**
     * BalanceExecutor reads this after each successful balance load and again after
     * saveBalanceDetailClicked.
     */
    val balanceDescription: String
    suspend fun getBalance(): Balance

    suspend fun getProducts(): List<Product>
    suspend fun purchaseGiveaway(productId: String, count: Int)
    suspend fun getOrders(next: String?): Orders
    suspend fun getTransfers(next: String?): Transfers
    /**
     * Takes a RemoteTask of the kind startPurchase returns, along with a product type and id.
     */
    suspend fun getPurchaseStatus(remoteTask: RemoteTask, productType: String, productId: String): RemoteTaskStatus<String>
    /**
     * count defaults to null, so callers may leave it out.
     */
    suspend fun startPurchase(productId: String, productType: String, count: Int? = null): RemoteTask

    suspend fun getPromocodeInfo(productId: String): Promocode
    suspend fun getPromocodePrize(id: String): PromocodePrize

    /**
     * Nullable result, so callers must handle a missing giveaway.
     */
    suspend fun getGiveawayInfo(productId: String): Giveaway?

    suspend fun getGuaranteedPrize(id: String)

    /**
     * BalanceExecutor calls this and then immediately dispatches the current balanceDescription.
     */
    fun saveBalanceDetailClicked()
}
