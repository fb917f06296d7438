package mobi.garlavel.inapp

import android.content.Context

import co.`milavia`.bricks.SoftAssert

import com.android.billingclient.api.Purchase

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.inapp.billing_screen.models.InAppPurchaseBody
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Sends billing purchases to the backend, adding per-sku values from InAppsPrefsCache. A new sku
 * must be added to getSkuValue, getSkuType and onPurchaseCompleted, or it hits SoftAssert there.
 */
@Singleton
class InAppServerClient(private val retrofit: Retrofit,
                        private val prefsCache: InAppsPrefsCache,
                        private val contentApi: Content,
                        private val context: Context,
                        private val authSessionManager: AuthSessionManager) {

    private val store = "google"

    /**
     * Injected constructor; passes the Content object itself as the content api.
     */
    @Inject
    constructor(retrofit: Retrofit,
                prefsCache: InAppsPrefsCache,
                context: Context,
                authSessionManager: AuthSessionManager) : this(retrofit, prefsCache, Content, context, authSessionManager)

    /**
     * Gets specific identification value necessary to make purchase for the specific sku
     *
     * @param sku item which is considered to purchase
     * @return identifier value required by backend to make purchase or null if it is not specified
     */
    private fun getSkuValue(sku: String): String? {
        // Nick color skus send the last chosen color and content_boost the last boosted content id
        // (null if none saved); the other skus send their own name.
        return when (sku) {
            "color_nick_subscription_week", "color_nick_subscription_month" -> {
                prefsCache.getLastChoosenGarviVo()
            }
            "content_boost" -> {
                prefsCache.getLastBoostedContentId()
            }
            "promote_account" -> {
                "promote_account"
            }
            "wallet_premium_profile" -> {
                "wallet_premium_profile"
            }
            else -> {
                // Unknown skus return null after the soft assert, which canMakePurchase treats as
                // not purchasable.
                SoftAssert.fail("unsupported sku $sku")
                null
            }
        }
    }

    /**
     * SKU type as it seen for server backend
     *
     * @param sku - original SKU string value set both on server side and by billing service
     * @return SKU type suitable for backend
     */
    private fun getSkuType(sku: String): String {
        return when (sku) {
            "color_nick_subscription_week", "color_nick_subscription_month" -> {
                "nick_color"
            }
            "content_boost" -> {
                "content_boost"
            }
            "promote_account" -> {
                "promote_account"
            }
            "wallet_premium_profile" -> {
                "wallet_premium_profile"
            }
            else -> {
                // Unknown skus get an empty type after the soft assert instead of throwing.
                SoftAssert.fail("unsupported sku $sku")
                ""
            }
        }
    }

    private fun sendSubscriptionPurchase(transactionId: String): Observable<RestResponse<Void?>> {
        // Without a valid session nothing is sent; the observable errors with
        // BillingAuthException.
        return if (!authSessionManager.hasValidSession()) {
            Observable.error(BillingAuthException())
        } else {
            retrofit.rest.value.makePurchase(
                    InAppPurchaseBody(transactionId, "GOOGLE", context.packageName, "SUBSCRIPTION")
            )
        }
    }

    /**
     * @param receipt      - In-app purchase receipt data in json format
     * @param sku          - sku of item being purchased
     * @param orderGooleId - order id generated for google transaction
     *
     * @return Observable sending purchase request to server
     */
    private fun sendReceiptPurchase(receipt: String, sku: String, orderGooleId: String): Observable<RestResponse<Void?>> {
        // Receipt JSON is sent Base64-encoded together with the store, the backend sku type and
        // the sku value.
        return retrofit.rest.value
                .makePurchase(
                        InAppUtils.convertToBase64(receipt),
                        store,
                        getSkuType(sku),
                        getSkuValue(sku),
                        orderGooleId
                )
    }

    /**
     * @param purchase - Purchase item which is checked if it is possible to make purchase for it
     *
     * @return true if sku have any kind of data associated with it that is needed to make purchase
     */
    fun canMakePurchase(purchase: Purchase): Boolean {
        // An empty string counts as no value as well, e.g. a saved empty content id.
        val value: String? = getSkuValue(purchase.productId())
        return value != null && value.isNotEmpty()
    }

    fun makePurchase(purchase: Purchase): Observable<RestResponse<Void?>> {
        // wallet_premium_profile is sent as a subscription by purchase token; every other sku goes
        // as a receipt. A missing order id is sent as an empty string.
        return if (purchase.productId() == "wallet_premium_profile") {
            sendSubscriptionPurchase(purchase.purchaseToken)
        } else {
            sendReceiptPurchase(purchase.originalJson, purchase.productId(), purchase.orderId
                    ?: "")
        }
    }

    fun onPurchaseCompleted(sku: String) {
        when (sku) {
            "color_nick_subscription_week" -> {
                // do nothing
            }
            "color_nick_subscription_month" -> {
                // do nothing
            }
            "promote_account" -> {
                // do nothing
            }
            "content_boost" -> {
                // Only content_boost clears its saved value, so the next boost needs a new content
                // id; the nick color stays saved.
                prefsCache.clearLastBoostedContentId()
            }
            "wallet_premium_profile" -> {
                //do nothing
            }
            else -> SoftAssert.fail("unsupported sku $sku")
        }

    }

    /**
     * @param sku - SKU item, which is checked for possible ability to be boosted (if it's content there is valid)
     *
     * @return Rx wrapping whether the content of the sku is available and can be boosted
     */
    fun performCheckContent(sku: String): Observable<CheckContentInfo> {
        // Throws if the sku has no value, e.g. content_boost with no saved id, so canMakePurchase
        // must hold first.
        val contentId: String = getSkuValue(sku)!!
        // Any request error becomes a failed, non-boosted result rather than an error.
        return contentApi.getContentRx(contentId)
                .map(BoostCheckMapper)
                .onErrorReturn { CheckContentInfo(isServerAvailable = false, contentCanBeBoosted = false) }.toObservable()
    }

    private object BoostCheckMapper : (RestResponse<GarlaVel>) -> CheckContentInfo {

        override fun invoke(response: RestResponse<GarlaVel>): CheckContentInfo {
            return when {
                // Only status 200 counts as success; any other status maps to failure whatever the
                // data says.
                response.status == 200 && response.data.canBeBoosted -> {
                    // on the server is valid item, which can be boosted
                    CheckContentInfo(isServerAvailable = true, contentCanBeBoosted = true)
                }
                response.status == 200 && !response.data.canBeBoosted -> {
                    // valid item on the server, which can not be boosted
                    CheckContentInfo(isServerAvailable = true, contentCanBeBoosted = false)
                }
                else -> {
                    CheckContentInfo(isServerAvailable = false, contentCanBeBoosted = false)
                }
            }
        }

    }

}
