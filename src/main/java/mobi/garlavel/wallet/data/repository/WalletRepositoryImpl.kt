/*
 * Fetches wallet data through a lazily created WalletApi and maps the responses into domain
 * objects, and remembers whether the balance details were opened. Most fetches throw
 * IllegalStateException when the response's data is null, while getGiveawayInfo returns null and
 * getGuaranteedPrize and purchaseGiveaway ignore the response. The clicked flag is cached in
 * memory and saved in preferences, and balanceDescription reads it to choose between two strings.
 */
package mobi.garlavel.wallet.data.repository

import app.prefs2.PrefsEditor
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.data.network.api.WalletApi
import mobi.garlavel.wallet.data.network.model.PurchaseStatusResponse
import mobi.garlavel.wallet.data.network.model.toDomain
import mobi.garlavel.wallet.data.network.model.toOrders
import mobi.garlavel.wallet.domain.entity.Product
import mobi.garlavel.wallet.domain.entity.PromocodePrize
import mobi.garlavel.wallet.domain.entity.RemoteTask
import mobi.garlavel.wallet.domain.entity.RemoteTaskStatus
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.shared.balance.Balance

class WalletRepositoryImpl @Inject constructor(
        private val apiLazy: Lazy<WalletApi>,
        private val prefsEditor: PrefsEditor,
        private val resourcesProvider: ResourcesProvider,
) : WalletRepository {

    /**
     * Dagger's Lazy creates WalletApi on the first get() and returns that same instance
     * afterwards, so nothing is built until the first network call.
     */
    private val api: WalletApi get() = apiLazy.get()

    /**
     * Null means this instance has not learned the flag yet. The preference result is not stored
     * here, so preferences are read on every access until saveBalanceDetailClicked sets true.
     */
    private var balanceDetailClicked: Boolean? = null

    override suspend fun getBalance(): Balance {
        val balanceResponse = api.getBalance().data
                ?: throw IllegalStateException()

        return balanceResponse.toDomain()
    }

    override val balanceDescription: String get() {
        // Only the key's presence is checked, not its value; saveBalanceDetailClicked is the only
        // writer and it always writes true.
        val isClicked = balanceDetailClicked ?: prefsEditor.containKey(WALLET_BALANCE_CLICKED_KEY)

        // Before the click the description is description_one; after it, description_two.
        val descriptionResId = if (isClicked) R.string.wallet_balance_detailed_description_two else R.string.wallet_balance_detailed_description_one

        return resourcesProvider.getString(descriptionResId)
    }

    override suspend fun getGiveawayInfo(productId: String) =
            api.getGiveawayInfo(productId).data?.toDomain()

    override suspend fun getGuaranteedPrize(id: String) {
        api.getPrize(id)
    }

    override suspend fun getOrders(next: String?) = api.getOrders(next).toOrders()

    override suspend fun getProducts(): List<Product> {
        return api.getProducts().data?.map { it.toDomain() }
                ?: throw  IllegalStateException()
    }

    override suspend fun getPromocodeInfo(productId: String) =
            api.getPromocodeInfo(productId).data?.toDomain() ?: throw IllegalStateException()

    override suspend fun getPromocodePrize(id: String): PromocodePrize {
        // Missing data or code fails with a NullPointerException here, not the
        // IllegalStateException used elsewhere.
        val promocodePrizeResponse = api.getPrize(id).data!!
        return PromocodePrize(promocodePrizeResponse.code!!)
    }

    override suspend fun getPurchaseStatus(
            remoteTask: RemoteTask,
            productType: String,
            productId: String
    ): RemoteTaskStatus<String> {
        val taskId = remoteTask.id
        val status = api.getPurchaseStatus(taskId, productType, productId).data ?: throw IllegalStateException()
        // Fail becomes a failure carrying the error message, Progress carries retryMs for the
        // caller's next poll, and Done yields the promo code as the success value.
        return when (status) {
            is PurchaseStatusResponse.Fail -> RemoteTaskStatus.fail<String>(status.error.message)
            is PurchaseStatusResponse.Progress -> RemoteTaskStatus.progress<String>(status.retryMs)
            is PurchaseStatusResponse.Done -> RemoteTaskStatus.success<String>(status.promoCode)
        }
    }

    override suspend fun getTransfers(next: String?) = api.getTransfers(next = next).toDomain()

    override suspend fun purchaseGiveaway(productId: String, count: Int) {
        api.purchaseGiveaway(productId, count)
    }

    override fun saveBalanceDetailClicked() {
        // The memory flag is set first, so this instance sees the click at once without reading
        // preferences.
        balanceDetailClicked = true
        prefsEditor.putBoolean(WALLET_BALANCE_CLICKED_KEY, true)
    }

    override suspend fun startPurchase(productId: String, productType: String, count: Int?) =
            api.startPurchase(productId, productType, count).data?.toDomain() ?: throw IllegalStateException()

    private companion object {
        const val WALLET_BALANCE_CLICKED_KEY = "WALLET_BALANCE_CLICKED_KEY"
    }
}
