/*
 * Runs the purchase store's billing work: it connects a Play Billing client, loads product
 * details, launches purchase flows and sends each purchased item to the backend for validation.
 * Store updates and queried purchases both go through processPurchase. That method confirms
 * subscriptions or uploads content for other products, then consumes one-time products. flowStatus
 * moves through numbered stages, and setStatusIfEqual advances only from the expected stage, so a
 * callback that arrives in another stage leaves it unchanged. Work runs on the main dispatcher,
 * and repository calls move to the io dispatcher.
 */
package app.reducer

import app.billing.PurchaseMapper.toPurchase
import app.billing.analytics.PurchaseAnalytics.trackPurchaseAccepted
import app.billing.analytics.PurchaseAnalytics.trackPurchaseError
import app.billing.analytics.PurchaseAnalytics.trackPurchaseStarted
import app.billing.analytics.PurchaseAnalytics.trackStoreError
import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.views.flow.BaseFeature
import billing.ConnectionState
import billing.ContentCallback
import billing.SubscriptionProductIds
import billing.details.PurchaseDetailsHelper
import billing2.PurchaseStore as PurchaseRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.billing.PurchaseFlowStatus
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.HttpException
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class BillingExecutor(
    private val billingClientBuilder: BillingClient.Builder,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val repository: PurchaseRepository,
    private val isUserSessionValidFlow: Flow<Boolean>,
    private val analyticsTracker: AnalyticsTracker,
    private val billingNotificationsProvider: ContentCallback
) : BaseFeature<PurchaseStore.Intent, PurchaseStore.Action, PurchaseStore.State, PurchaseStore.Event, Unit>(
    coroutinesDispatchersProvider.mainDispatcher
) {

    /**
     * Created by the first startConnection and cleared by dispose; most methods return early while
     * it is null.
     */
    private var billingClient: BillingClient? = null

    /**
     * Current purchase flow stage; null until the first purchase starts, and changed only through
     * setStatus so that the store sees every change.
     */
    private var flowStatus: PurchaseFlowStatus? = null

    /**
     * Content chosen for the latest buy, read when the store reports the purchase; it stays set
     * until the next buy.
     */
    private var selectedContent: String? = null

    /**
     * Latest value of isUserSessionValidFlow; processPurchase sends nothing to the backend while
     * it is false.
     */
    private var isUserSessionValid = false

    /**
     * Filled by onConnected and empty before then, which makes buyProduct return without launching
     * anything.
     */
    private var productDetails: List<ProductDetails> = emptyList()

    override fun handleAction(action: PurchaseStore.Action) {
        when (action) {
            is PurchaseStore.Action.SubscribeToExternalEvents -> subscribeToExternalEvents()
            is PurchaseStore.Action.StartConnection -> startConnection()
        }
    }

    override fun handleIntent(intent: PurchaseStore.Intent) {
        when (intent) {
            is PurchaseStore.Intent.BuyProduct -> buyProduct(intent)
            is PurchaseStore.Intent.DropByProductId -> dropByProductId(intent.productId)
        }
    }

    /**
     * Mirrors stored purchases into state and tracks session validity.
     */
    private fun subscribeToExternalEvents() {
        repository.observeContents()
            .onEach { purchases -> dispatch(PurchaseStore.Event.PurchasesUpdated(purchases)) }
            .launchIn(scope)

        isUserSessionValidFlow
            .onEach { isValid ->
                isUserSessionValid = isValid
                dispatch(PurchaseStore.Event.UserSessionValidChanged(isValid))
                // When the session turns valid and the client is connected, purchases are queried
                // again, so orders skipped for lack of a session get processed.
                if (isValid && billingClient?.isReady == true) {
                    queryPurchases()
                }
            }
            .launchIn(scope)
    }

    /**
     * Reuses an existing client. Otherwise it builds one whose listener is onPurchasesUpdated and
     * reports CONNECTING, followed by AVAILABLE through onConnected or DISCONNECTED.
     */
    private fun startConnection() {
        val client = billingClient ?: billingClientBuilder
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        // A ready client needs no new connection, and no status is sent in that case.
        if (client.isReady) return
        dispatch(PurchaseStore.Event.ConnectionStatusChanged(ConnectionState.CONNECTING))
        // Both a setup failure and a later service loss report DISCONNECTED; reconnecting takes
        // another StartConnection action.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    onConnected()
                } else {
                    dispatch(PurchaseStore.Event.ConnectionStatusChanged(ConnectionState.DISCONNECTED))
                }
            }

            override fun onBillingServiceDisconnected() {
                dispatch(PurchaseStore.Event.ConnectionStatusChanged(ConnectionState.DISCONNECTED))
            }
        })
    }

    /**
     * Loads boost in-app details and premium subscription details one after the other, publishes
     * them, and only then reports AVAILABLE and checks existing purchases.
     */
    private fun onConnected() {
        val client = billingClient ?: return
        scope.launch {
            val inAppDetails = queryProductDetails(client, SubscriptionProductIds.boostProductIds, BillingClient.ProductType.INAPP)
            val subscriptionDetails = queryProductDetails(client, SubscriptionProductIds.premiumProductIds, BillingClient.ProductType.SUBS)
            productDetails = inAppDetails + subscriptionDetails
            dispatch(PurchaseStore.Event.ProductDetailsLoaded(productDetails))
            dispatch(PurchaseStore.Event.ConnectionStatusChanged(ConnectionState.AVAILABLE))
            queryPurchases()
        }
    }

    /**
     * Suspends until the async query calls back, then resumes with the returned details list.
     */
    private suspend fun queryProductDetails(
        client: BillingClient,
        productIds: List<String>,
        productType: String
    ): List<ProductDetails> = suspendCoroutine { continuation ->
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                }
            )
            .build()
        client.queryProductDetailsAsync(params) { _, details ->
            continuation.resume(details)
        }
    }

    /**
     * Queries in-app and subscription purchases separately, and each callback launches a coroutine
     * that compares the results with stored purchases by orderId.
     */
    private fun queryPurchases() {
        val client = billingClient ?: return
        listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).forEach { productType ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { _, purchases ->
                scope.launch {
                    // Purchases already validated in storage are skipped, and unknown ones are
                    // first saved through getContent with null content. For example, an unknown
                    // boost order is saved, then stops in processPurchase because it has no
                    // content.
                    val stored = state.purchases.associateBy { it.orderId }
                    purchases.filter { purchase ->
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                stored[purchase.orderId]?.isValidated != true
                    }.forEach { purchase ->
                        val content = stored[purchase.orderId]?.content
                        if (!stored.containsKey(purchase.orderId)) {
                            withContext(coroutinesDispatchersProvider.ioDispatcher) {
                                repository.getContent(purchase, content)
                            }
                        }
                        // fromStore is false, so no accepted-purchase analytics fire for these.
                        processPurchase(purchase, content, fromStore = false)
                    }
                }
            }
        }
    }

    private fun buyProduct(intent: PurchaseStore.Intent.BuyProduct) {
        // A boost request with content, when state already holds a boost, is unlocked from storage
        // without opening the store.
        if (intent.productId == CONTENT_BOOST && state.hasContentBoost() && intent.content != null) {
            unlockWithStoredBoost(intent.content)
            return
        }
        val client = billingClient ?: return
        // The product matches on productId or on content, and a subscription offer matches its
        // base plan id against content or productId.
        val product = productDetails.firstOrNull { it.productId == intent.productId || it.productId == intent.content } ?: return
        val offerToken = product.subscriptionOfferDetails
            ?.firstOrNull { it.basePlanId == intent.content || it.basePlanId == intent.productId }
            ?.offerToken
        // A subscription with no matching base plan returns without a status change; in-app
        // products have no offer details and go on without a token.
        if (product.subscriptionOfferDetails != null && offerToken == null) return

        selectedContent = intent.content
        dispatch(PurchaseStore.Event.SelectedContentChanged(intent.content))
        // Only premium subscriptions are tracked as started.
        if (SubscriptionProductIds.premiumProductIds.contains(product.productId)) {
            analyticsTracker.trackPurchaseStarted(product, intent.content ?: "")
        }
        // The status is set before launching, so that onPurchasesUpdated can move it on from
        // IN_PROGRESS_ON_STORE.
        setStatus(PurchaseFlowStatus(IN_PROGRESS_ON_STORE))

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
        offerToken?.let { productParams.setOfferToken(it) }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .build()
        client.launchBillingFlow(intent.activity, flowParams)
    }

    /**
     * Uses the first stored boost without content: it attaches the content to that order, marks
     * the flow COMPLETED_ON_STORE and runs the order through backend validation.
     */
    private fun unlockWithStoredBoost(content: String) {
        // Returns without any status change when no such boost is stored.
        val stored = state.purchases.firstOrNull { it.productId == CONTENT_BOOST && it.content == null } ?: return
        selectedContent = content
        dispatch(PurchaseStore.Event.SelectedContentChanged(content))
        setStatus(PurchaseFlowStatus(COMPLETED_ON_STORE))
        scope.launch {
            withContext(coroutinesDispatchersProvider.ioDispatcher) {
                repository.setContent(stored.orderId, content)
            }
            processPurchase(stored.toPurchase(), content, fromStore = false)
        }
    }

    /**
     * The state list is taken before launching, and each matching order is then consumed in
     * storage on the io dispatcher.
     */
    private fun dropByProductId(productId: String) {
        val stored = state.purchases.filter { it.productId == productId }
        scope.launch {
            withContext(coroutinesDispatchersProvider.ioDispatcher) {
                stored.forEach { repository.consume(it.orderId) }
            }
        }
    }

    /**
     * Client listener: on OK, the status moves to COMPLETED_ON_STORE only if a buy was running,
     * and each purchased item is saved with the selected content and validated, while pending
     * items are skipped.
     */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            setStatusIfEqual(IN_PROGRESS_ON_STORE, PurchaseFlowStatus(COMPLETED_ON_STORE))
            // Read once here, so that a later buy changing selectedContent does not affect these
            // coroutines.
            val content = selectedContent
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
                scope.launch {
                    withContext(coroutinesDispatchersProvider.ioDispatcher) {
                        repository.getContent(purchase, content)
                    }
                    processPurchase(purchase, content, fromStore = true)
                }
            }
        } else {
            // Errors are tracked only when they end a running buy, so any non-OK code during
            // IN_PROGRESS_ON_STORE becomes FAILED_ON_STORE carrying that code.
            if (setStatusIfEqual(IN_PROGRESS_ON_STORE, PurchaseFlowStatus(FAILED_ON_STORE, result.responseCode))) {
                analyticsTracker.trackStoreError(result.responseCode)
            }
        }
    }

    private suspend fun processPurchase(purchase: Purchase, content: String?, fromStore: Boolean) {
        val productId = PurchaseDetailsHelper.productIdOf(purchase)
        val details = productDetails.firstOrNull { it.productId == productId }
        // The status moves to IN_PROGRESS_ON_BACKEND only from COMPLETED_ON_STORE, and accepted
        // analytics fire only for store callbacks with known details.
        if (setStatusIfEqual(COMPLETED_ON_STORE, PurchaseFlowStatus(IN_PROGRESS_ON_BACKEND)) && fromStore && details != null) {
            analyticsTracker.trackPurchaseAccepted(details, purchase, content ?: "")
        }
        // Without a valid session the order stays unvalidated until the session observer queries
        // it again.
        if (!isUserSessionValid) return
        val isSubscription = SubscriptionProductIds.premiumProductIds.contains(productId)
        // A boost needs content to upload, so without content nothing is sent.
        if (!isSubscription && productId == CONTENT_BOOST && content == null) return

        // A null response counts as 200, an HttpException gives its own code, and any other
        // exception counts as 500.
        val code = try {
            val response: RestResponse<Void>? = withContext(coroutinesDispatchersProvider.ioDispatcher) {
                if (isSubscription) repository.confirm(purchase) else repository.uploadContent(purchase, content ?: "")
            }
            response?.status ?: HttpURLConnection.HTTP_OK
        } catch (e: HttpException) {
            e.code()
        } catch (e: Exception) {
            HttpURLConnection.HTTP_INTERNAL_ERROR
        }

        // 200, 201 and 409 all count as validated, and 409 is also reported to analytics as an
        // error.
        when (code) {
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_CREATED,
            HttpURLConnection.HTTP_CONFLICT -> {
                if (code == HttpURLConnection.HTTP_CONFLICT) {
                    analyticsTracker.trackPurchaseError(details, code, purchase.orderId, content ?: "")
                }
                onPurchaseValidated(purchase, content, isSubscription)
            }
            else -> onPurchaseRejected(purchase, details, code, content)
        }
    }

    /**
     * Removes the stored content for the order; non-subscriptions are then consumed on the store
     * and in storage so that the product can be bought again.
     */
    private suspend fun onPurchaseValidated(purchase: Purchase, content: String?, isSubscription: Boolean) {
        // A missing orderId becomes an empty key.
        val orderId = purchase.orderId ?: ""
        withContext(coroutinesDispatchersProvider.ioDispatcher) {
            repository.removeContent(orderId)
        }
        if (!isSubscription) {
            consumeOnStore(purchase)
            withContext(coroutinesDispatchersProvider.ioDispatcher) {
                repository.consume(orderId)
            }
        }
        // The content callback fires only for a boost, and only when this purchase completes the
        // running flow.
        if (setStatusIfEqual(IN_PROGRESS_ON_BACKEND, PurchaseFlowStatus(COMPLETED))) {
            content?.takeIf { PurchaseDetailsHelper.productIdOf(purchase) == CONTENT_BOOST }
                ?.let { billingNotificationsProvider.onContentSelected(it) }
        }
    }

    /**
     * 406 maps to BACKEND_TRANSACTION_ALREADY_EXISTS and any other code to FAILED_ON_BACKEND. 400,
     * 402 and 406 also consume the stored order, while other codes leave it stored for a later
     * query.
     */
    private suspend fun onPurchaseRejected(purchase: Purchase, details: ProductDetails?, code: Int, content: String?) {
        val status = if (code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) BACKEND_TRANSACTION_ALREADY_EXISTS else FAILED_ON_BACKEND
        setStatusIfEqual(IN_PROGRESS_ON_BACKEND, PurchaseFlowStatus(status, code))
        analyticsTracker.trackPurchaseError(details, code, purchase.orderId, content ?: "")
        when (code) {
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_PAYMENT_REQUIRED,
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    repository.consume(purchase.orderId ?: "")
                }
            }
        }
    }

    /**
     * Suspends until the store answers, without checking the result; it returns at once when there
     * is no client.
     */
    private suspend fun consumeOnStore(purchase: Purchase) {
        val client = billingClient ?: return
        suspendCoroutine { continuation ->
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ ->
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Every status change passes through here, so the field and the store's state stay equal.
     */
    private fun setStatus(status: PurchaseFlowStatus?) {
        flowStatus = status
        dispatch(PurchaseStore.Event.PurchaseFlowStatusChanged(status))
    }

    /**
     * Changes status only from neededStatus and reports whether it did. For example, from stage 5
     * with neededStatus 5 it sets the new status and returns true, and from null it returns false.
     */
    private fun setStatusIfEqual(neededStatus: Int, newStatus: PurchaseFlowStatus): Boolean {
        if (flowStatus?.status != neededStatus) return false
        setStatus(newStatus)
        return true
    }

    /**
     * Ends the connection and drops the client before base disposal, so a later startConnection
     * builds a new client.
     */
    override fun dispose() {
        billingClient?.endConnection()
        billingClient = null
        super.dispose()
    }

    private companion object {
        const val CONTENT_BOOST = "content_boost"

        /**
         * Stage numbers carried in PurchaseFlowStatus.status; setStatusIfEqual compares against
         * them.
         */
        const val COMPLETED = 0
        const val FAILED_ON_STORE = 1
        const val IN_PROGRESS_ON_STORE = 4
        const val COMPLETED_ON_STORE = 5
        const val IN_PROGRESS_ON_BACKEND = 6
        const val FAILED_ON_BACKEND = 8
        const val BACKEND_TRANSACTION_ALREADY_EXISTS = 9
    }
}
