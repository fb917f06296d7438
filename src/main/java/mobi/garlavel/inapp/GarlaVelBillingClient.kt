/*
 * Wraps the Play Billing client and tracks one purchase at a time through a numbered status that
 * is kept both in an AtomicReference and in LiveData. startDataSourceConnections creates the
 * client and connects it. A successful setup loads product details, marks the connection AVAILABLE
 * and replays purchases that are not yet stored. buySku launches the store flow, and
 * onPurchasesUpdated passes the results to processPurchases. That method stores each purchase,
 * sends it to the backend, and on an accepted reply consumes it. Status moves 4→5→6→0 only when
 * each earlier step left the expected value, and the status is cleared again after reaching 0.
 */
package mobi.garlavel.inapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.network.FunException
import mobi.garlavel.core.network.parseException
import mobi.garlavel.inapp.BillingConstants.AppSku
import mobi.garlavel.inapp.BillingConstants.BillingConnectionStatus
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import retrofit2.HttpException
import mobi.garlavel.billing.PurchaseFlowStatus

@Singleton
class GarlaVelBillingClient @Inject constructor(
    private val application: Application,
    private val inAppRepository: InAppPurchaseRepository,
    private val serverClient: InAppServerClient,
    private val jobRunnerProxy: JobRunnerProxy,
    internal val notificationHandler: InAppNotificationHandler,
    private val jobRunner: JobRunnerProxy,
    internal val inAppAnalyticsManager: InAppAnalyticsManager,
    private val billingClientFactory: BillingClientFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) {
    /**
     * Built lazily in startDataSourceConnections; members that may run before that check
     * ::billingClient.isInitialized first.
     */
    private lateinit var billingClient: BillingClient

    private var queryJob: Job? = null

    /**
     * Holds in-app and subscription details together and is replaced as a whole on each query, so
     * readers always see a complete snapshot.
     */
    private val productDetailsFlow = MutableStateFlow(listOf<ProductDetails>())

    val productDetailsList: List<ProductDetails>
        get() = productDetailsFlow.value

    val productDetailsListFlow: Flow<List<ProductDetails>>
    get() = productDetailsFlow

    /**
     * Drives needsConnection, isReady and isAvailableForPurchases; AVAILABLE is set only after
     * product details have been emitted.
     */
    internal val connectionStatus = MutableStateFlow(BillingConnectionStatus.READY_FOR_INIT)

    private val mutablePurchaseFlowStatus = MutableLiveData<PurshaseFlowStatus>()

    val purchaseFlowStatusLiveData: LiveData<PurshaseFlowStatus>
        get() = mutablePurchaseFlowStatus

    private val retryHelper = RetryHelper()

    /**
     * Base plan id chosen in buySku, sent with store and backend analytics and cleared once the
     * store accepts the transaction.
     */
    internal var pendingOfferId: String? = null

    private val purchasesUpdatedListener = PurchasesUpdateListener()

    private val billingClientStateListener = BillingConnectionListener()

    /**
     * Shared by status resets and purchase queries; it is never cancelled as a whole, so jobs live
     * as long as this singleton.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * postValue delivers to LiveData later on the main thread, so LiveData.value can lag; this
     * reference holds the current status at once for setStatusIfEqual checks.
     */
    internal val purchaseFlowStatusRef = AtomicReference<PurshaseFlowStatus>()

    /**
     * Runs the in-app query and then the subscription query one after the other in a new scope,
     * concatenates them (for example 2 in-app + 1 subscription gives 3 entries) and only then
     * reports AVAILABLE.
     */
    private fun queryAvailableProducts() {

        val inAppPurchaseParams = buildQueryParams(AppSku.INAPP_SKUS, BillingClient.ProductType.INAPP)
        val subscriptionParams = buildQueryParams(AppSku.SUBSCRIPTION_SKUS, BillingClient.ProductType.SUBS)

        CoroutineScope(coroutinesDispatchersProvider.ioDispatcher).launch {

            val inAppProductDetails = queryProductDetails(billingClient, inAppPurchaseParams)
            val subProductDetails = queryProductDetails(billingClient, subscriptionParams)

            productDetailsFlow.emit(inAppProductDetails + subProductDetails)
            connectionStatus.tryEmit(BillingConnectionStatus.AVAILABLE)
        }
    }

    /**
     * Passes connectBillingClient to retryHelper; its counter is reset by a successful setup in
     * BillingConnectionListener.
     */
    private fun scheduleReconnect() {
        retryHelper.retryOnMainThread(::connectBillingClient)
    }

    /**
     * Persistence runs off the caller's thread, so callers continue before the rows are written.
     */
    private fun savePurchasesInBackground(purchases: List<Purchase>) {
        ThreadsUtils.runOnWorkerThread({
            inAppRepository.saveList(purchases)
        })
    }

    /**
     * Moves the status only when the current value equals neededStatus; a null current status
     * never matches, and action runs only when the move happens.
     */
    private fun setStatusIfEqual(
        liveData: MutableLiveData<PurshaseFlowStatus>,
        neededStatus: PurshaseFlowStatus,
        newStatus: PurshaseFlowStatus,
        action: (() -> Unit)? = null
    ) {
        if (purchaseFlowStatusRef.get()?.let {
                it == neededStatus
            } == true) {
            purchaseFlowStatusRef.set(newStatus)
            liveData.postValue(newStatus)
            action?.invoke()
        }
    }

    /**
     * Sets the status without checking the current value; used where a flow step begins a new
     * stage.
     */
    private fun setStatus(liveData: MutableLiveData<PurshaseFlowStatus>, state: PurshaseFlowStatus) {
        purchaseFlowStatusRef.set(state)
        liveData.postValue(state)
    }

    /**
     * Reports a backend failure only when the purchase maps to a loaded product; purchases of
     * unknown products are not reported.
     */
    private fun trackPurchaseFailure(purchase: Purchase, code: Int) {
        InAppUtils.getProductDetails(purchase, productDetailsList)?.let { product ->
            inAppAnalyticsManager.trackTransactionFailedOnBackend(
                productDetails = product,
                httpResponseCode = code,
                orderId = purchase.orderId,
                offerId = pendingOfferId
            )
        }
    }

    /**
     * Polls every 100 ms until LiveData shows status 0, then clears both the reference and
     * LiveData so the next flow starts from null.
     */
    private fun scheduleStatusReset(liveData: MutableLiveData<PurshaseFlowStatus>) {
        coroutineScope.launch {
            while (liveData.value != PurshaseFlowStatus(0)) {
                delay(100)
            }
            purchaseFlowStatusRef.set(null)
            liveData.postValue(null)
        }
    }

    private fun handlePurchaseBySku(sku: String) {
        // Loads the stored purchase on a worker and continues on the main thread, setting status 5
        // so that processPurchases' 5→6 step applies with forFree set to true.
        ThreadsUtils.awaitForResultOnWorkerThread({ inAppRepository.getBySku(sku) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { purchase ->
                setStatus(mutablePurchaseFlowStatus, PurshaseFlowStatus(5))
                processPurchases(mutableListOf(purchase!!), true)
            }
    }

    /**
     * Does nothing while a connection attempt is in progress or the client is already ready; the
     * result arrives in BillingConnectionListener.
     */
    private fun connectBillingClient() {
        if (!needsConnection()) return
        connectionStatus.value = BillingConnectionStatus.CONNECTING
        billingClient.startConnection(billingClientStateListener)
    }

    /**
     * Consumes every stored purchase flagged as validated, one consumeAsync call each.
     */
    internal fun consumeStoredPurchases() {
        inAppRepository.fetchWithValidated(true)
            .forEach { purchase ->
                consumePurchase(purchase)
            }
    }

    /**
     * Builds one product entry per SKU, all with the same product type.
     */
    private fun buildQueryParams(
        skus: List<String>,
        productType: String
    ): QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(
            skus.map { sku ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(productType)
                    .build()
            }
        )
        .build()

    /**
     * True only when the client exists, is not mid-connect, and does not report ready.
     */
    private fun needsConnection() = ::billingClient.isInitialized &&
            connectionStatus.value != BillingConnectionStatus.CONNECTING &&
            !billingClient.isReady

    /**
     * Sets status 4 before launching; PurchasesUpdateListener only moves the status on from 4, so
     * results of a flow that did not pass through here leave the status unchanged.
     */
    private fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, token: String?) {
        setStatus(mutablePurchaseFlowStatus, PurshaseFlowStatus(4))
        // A null token falls back to the offer token taken from the product details themselves.
        val list = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(token ?: productDetails.offerToken())
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(list)
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Cancels any earlier query and publishes startStatus to LiveData only; purchaseFlowStatusRef
     * is not changed, so conditional transitions still see the previous status.
     */
    fun proceedQueryPurchasesAsync(block: () -> Unit = {}, startStatus: PurchaseFlowStatus? = null) {
        queryJob?.cancel()
        startStatus?.let {
            mutablePurchaseFlowStatus.postValue(PurshaseFlowStatus(startStatus.status, startStatus.error))
        }
        queryJob = coroutineScope.launch {
            val queryParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(queryParams) { _, purchases ->
                val savedPurchases = inAppRepository.fetchWithValidated(true)
                // Skips purchases already stored as validated, so each one reaches the backend
                // once from this path.
                val needProcessList = purchases.filter { !savedPurchases.contains(it) }
                processPurchases(needProcessList, false)
                block()
            }
        }
    }

    /**
     * Maps the HTTP code to status 9 for 406 and 8 otherwise (500 gives 8, with 500 kept as the
     * error), but only if the flow is at status 6.
     */
    private fun handlePurchaseError(purchase: Purchase, code: Int) {

        val purchaseFailedErrorCode = if (code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            9
        } else {
            8
        }
        setStatusIfEqual(
            mutablePurchaseFlowStatus,
            PurshaseFlowStatus(6),
            PurshaseFlowStatus(purchaseFailedErrorCode, code)
        )
        trackPurchaseFailure(purchase, code)
        // 400, 402, 409 and 406 drop the stored purchase; any other code, such as 500, queues a
        // background job that resends the original JSON.
        when (code) {
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_PAYMENT_REQUIRED,
            HttpURLConnection.HTTP_CONFLICT,
            HttpURLConnection.HTTP_NOT_ACCEPTABLE
            -> {
                ThreadsUtils.runOnWorkerThread({
                    inAppRepository.delete(purchase.orderId)
                })
            }
            else -> {
                jobRunnerProxy.jobRunner.runInAppBackendTransaction(purchase.originalJson)
            }
        }
    }

    /**
     * The consume result code is ignored; the callback runs cleanup whether or not consumption
     * succeeded.
     */
    private fun consumePurchase(purchase: Purchase) {
        billingClient.consumeAsync(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()
        ) { _, _ ->
            inAppRepository.delete(purchase.orderId)
            // The backend is told the purchase is complete before the status changes, so the
            // success notification shows only after that call.
            serverClient.onPurchaseCompleted(purchase.productId())
            // Status 6 becomes 0 and the notification shows only for a flow in progress; replayed
            // purchases with no active flow show none.
            setStatusIfEqual(
                mutablePurchaseFlowStatus,
                PurshaseFlowStatus(6),
                PurshaseFlowStatus(0)
            ) {
                notificationHandler.showSuccessNotification(purchase.productId())
            }
            // Started even when no transition happened; the reset waits until LiveData shows
            // status 0.
            scheduleStatusReset(mutablePurchaseFlowStatus)
        }
    }

    /**
     * Same filtering as proceedQueryPurchasesAsync for in-app products; cancelling queryJob first
     * means a newer query replaces any job still running.
     */
    private fun queryInAppPurchases(block: () -> Unit) {
        queryJob?.cancel()
        queryJob = coroutineScope.launch {
            val queryInAppParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(queryInAppParams) { _, purchases ->
                val savedPurchases = inAppRepository.fetchWithValidated(true)
                val needProcessList = purchases.filter { !savedPurchases.contains(it) }
                processPurchases(needProcessList, false)
                block()
            }
        }
    }

    /**
     * Subscription twin of queryInAppPurchases; it shares queryJob, so calling it cancels a
     * pending in-app query job.
     */
    private fun querySubscriptionPurchases(block: () -> Unit) {
        queryJob?.cancel()
        queryJob = coroutineScope.launch {
            val querySubscriptionParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(querySubscriptionParams) { _, purchases ->
                val savedPurchases = inAppRepository.fetchWithValidated(true)
                val needProcessList = purchases.filter { !savedPurchases.contains(it) }
                processPurchases(needProcessList, false)
                block()
            }
        }
    }

    /**
     * Turns the callback API into a suspend call; the billing result code is ignored, so a failed
     * query resumes with whatever list the callback passes.
     */
    private suspend fun queryProductDetails(
        client: BillingClient,
        params: QueryProductDetailsParams
    ): MutableList<ProductDetails> = suspendCoroutine { continuation ->
        client.queryProductDetailsAsync(params) { _, productDetails ->
            try {
                // Resuming an already resumed continuation throws IllegalStateException; the catch
                // keeps it from leaving the callback.
                continuation.resume(productDetails)
            } catch (ex: Exception) {

                // FIX ME LOG ME INVESTIGATE
            }
        }
    }

    /**
     * Does nothing when the SKU is not among the loaded product details, so callers should check
     * isAvailableForPurchases first.
     */
    fun buySku(activity: Activity, sku: String, offerId: String? = null, forFree: Boolean = false) {
        productDetailsList.firstOrNull {
            it.productId == sku
        }?.let { product ->
            if (forFree) {
                // A free purchase skips the store and is taken from the repository.
                handlePurchaseBySku(sku)
                return
            }
            // Picks the subscription offer whose basePlanId equals offerId; in-app products have
            // no subscription offers, so the token stays null.
            val offerToken = product.subscriptionOfferDetails.orEmpty().firstOrNull {
                it.basePlanId == offerId
            }?.offerToken
            pendingOfferId = offerId
            launchBillingFlow(activity, product, offerToken)
        }
    }

    /**
     * Runs the repository lookup and delete on the caller's thread.
     */
    fun dropBySku(sku: String) {
        inAppRepository.getBySku(sku)?.let {
            inAppRepository.delete(it.orderId)
        }
    }

    /**
     * Unlike isReady, this also requires the client to exist and at least one product detail to be
     * loaded.
     */
    fun isAvailableForPurchases(): Boolean =
        ::billingClient.isInitialized &&
                connectionStatus.value == BillingConnectionStatus.AVAILABLE &&
                productDetailsList.isNotEmpty()

    fun isReady(): Boolean {
        return connectionStatus.value == BillingConnectionStatus.AVAILABLE
    }

    /**
     * Emits whenever connectionStatus changes, mapped to whether the status is AVAILABLE.
     */
    fun isReadyFlow(): Flow<Boolean> {
        return connectionStatus.map {
            connectionStatus.value == BillingConnectionStatus.AVAILABLE
        }
    }

    /**
     * Expects at most one purchase per call; the list is saved first, even when empty, so stored
     * purchases can be replayed or consumed later.
     */
    @SuppressLint("CheckResult")
    fun processPurchases(purchases: List<Purchase>, forFree: Boolean = false) {

        savePurchasesInBackground(purchases)
        inAppRepository.getAll()

        Assert.assertTrue(
            "More then one unconsumed purchase!",
            purchases.size <= 1
        )

        // With no purchases nothing reaches the backend and the status stays as it is.
        if (purchases.isEmpty()) return

        // Store acceptance is tracked only for paid purchases whose product is loaded, and only
        // during the 5→6 step, so replays do not report it again.
        setStatusIfEqual(
            mutablePurchaseFlowStatus,
            PurshaseFlowStatus(5),
            PurshaseFlowStatus(6)
        ) {
            val productDetails = InAppUtils.getProductDetails(
                purchases.first(),
                productDetailsList
            )
            if (!forFree && productDetails != null) {
                inAppAnalyticsManager.trackTransactionAcceptedOnStore(
                    productDetails = productDetails,
                    purchase = purchases[0],
                    offerId = pendingOfferId
                )
                pendingOfferId = null
            }
        }

        val purchase = purchases.first()

        // When canMakePurchase is false nothing more happens here; the purchase stays stored for
        // later queries.
        if (serverClient.canMakePurchase(purchase)) {
            serverClient.makePurchase(purchase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // 200, 201 and 409 all lead to consumption; 409 is also reported as a
                        // backend failure.
                        if (it.status in listOf(
                                HttpURLConnection.HTTP_CREATED,
                                HttpURLConnection.HTTP_OK,
                                HttpURLConnection.HTTP_CONFLICT
                            )
                        ) {
                            consumePurchase(purchase)
                            if (it.status == HttpURLConnection.HTTP_CONFLICT) {
                                trackPurchaseFailure(purchase, it.status)
                            }
                        } else {
                            handlePurchaseError(purchase, it.status)
                        }
                    },
                    { throwable ->
                        if (throwable !is BillingAuthException) {
                            // Errors that are not HTTP errors count as 500. A 409 is tracked and
                            // consumed, TransactionAlreadyExists is handled as 406 (status 9,
                            // stored purchase deleted), and other codes go to handlePurchaseError;
                            // BillingAuthException is ignored.
                            val tempCode = when (throwable) {
                                is HttpException -> throwable.code()
                                else -> HttpURLConnection.HTTP_INTERNAL_ERROR
                            }
                            if (tempCode == HttpURLConnection.HTTP_CONFLICT) {
                                trackPurchaseFailure(purchase, tempCode)
                                consumePurchase(purchase)
                            } else if (parseException(throwable) is FunException.TransactionAlreadyExists) {
                                handlePurchaseError(purchase, HttpURLConnection.HTTP_NOT_ACCEPTABLE)
                            } else {
                                handlePurchaseError(purchase, tempCode)
                            }
                        }
                    },
                    {}
                )
        }
    }

    /**
     * Reuses an existing client that is not ready; otherwise, when none exists or the existing one
     * is ready, it builds a new client before connecting.
     */
    fun startDataSourceConnections() {

        if (::billingClient.isInitialized && !billingClient.isReady) {
            connectBillingClient()
        } else {
            billingClient = billingClientFactory.createBillingClient(
                application.applicationContext,
                purchasesUpdatedListener
            )
            connectBillingClient()
        }
    }

    internal inner class BillingConnectionListener : BillingClientStateListener {

        /**
         * Only records the loss; reconnecting depends on a later connectBillingClient call.
         */
        override fun onBillingServiceDisconnected() {
            connectionStatus.tryEmit(BillingConnectionStatus.DISCONNECTED)
        }

        @SuppressLint("SwitchIntDef")
        override fun onBillingSetupFinished(result: BillingResult) {
            // On success the retry counter is reset and the queued backend job is cancelled before
            // products and purchases are queried again.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                retryHelper.resetConnectionRetryPolicyCounter()
                jobRunner.jobRunner.cancelInAppTransactionJob()
                queryAvailableProducts()

                // Shared by both queries' callbacks: invocations with the counter at 0 and 1 only
                // raise it, and the one with it at 2 consumes stored purchases and resets it to 0.
                var retryCounter = 0

                val retryAction: () -> Unit = {
                    if (retryCounter == 2) {
                        consumeStoredPurchases()
                        retryCounter = 0
                    } else {
                        retryCounter++
                    }
                }
                queryInAppPurchases(retryAction)
                querySubscriptionPurchases(retryAction)
            } else {
                connectionStatus.tryEmit(BillingConnectionStatus.DISCONNECTED)
                scheduleReconnect()
            }
        }
    }

    internal inner class PurchasesUpdateListener : PurchasesUpdatedListener {

        @SuppressLint("SwitchIntDef")
        override fun onPurchasesUpdated(
            result: BillingResult,
            purchases: List<Purchase>?
        ) {
            // Any code other than OK, including a user cancel, moves a flow at status 4 to status
            // 1 and reports the code.
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Status 5 must be set before processPurchases runs, because its 5→6 step and
                    // store analytics depend on it.
                    setStatusIfEqual(
                        mutablePurchaseFlowStatus,
                        PurshaseFlowStatus(4),
                        PurshaseFlowStatus(5)
                    )
                    // A null purchase list with OK skips processing but keeps the status at 5.
                    purchases?.apply { processPurchases(this, false) }
                }
                else -> {
                    setStatusIfEqual(
                        mutablePurchaseFlowStatus,
                        PurshaseFlowStatus(4),
                        PurshaseFlowStatus(1)
                    ) {
                        inAppAnalyticsManager.trackTransactionFailedOnStore(
                            result.responseCode
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "IFunnyBillingClient2"
    }
}
