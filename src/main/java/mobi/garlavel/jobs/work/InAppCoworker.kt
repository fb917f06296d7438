/*
 * Validates one in-app purchase with the server on a worker thread and turns the outcome into
 * Success or Retry for the job runner. doWork parses the purchase, drops products InAppUtils
 * rejects, and pre-checks content_boost. It then blocks on makePurchase and records the outcome in
 * the local result and errorCode. A second pass over errorCode turns some failure codes into a
 * final Success with local cleanup, and only a Success that survives that pass shows the
 * notification.
 */
package mobi.garlavel.jobs.work

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.android.billingclient.api.Purchase
import java.net.HttpURLConnection
import javax.inject.Inject
import mobi.garlavel.inapp.BillingAuthException
import mobi.garlavel.inapp.CheckContentInfo
import mobi.garlavel.inapp.InAppNotificationHandler
import mobi.garlavel.inapp.InAppPurchaseRepository
import mobi.garlavel.inapp.InAppServerClient
import mobi.garlavel.inapp.InAppUtils
import mobi.garlavel.inapp.InAppsPrefsCache
import mobi.garlavel.inapp.productId
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.jobs.coworkers.Coworker
import retrofit2.HttpException

class InAppCoworker @Inject constructor(
    private val serverClient: InAppServerClient,
    private val inAppRepository: InAppPurchaseRepository,
    private val inAppNotificationHandler: InAppNotificationHandler,
    private val inAppsPrefsCache: InAppsPrefsCache
) : Coworker {

    @SuppressLint("CheckResult")
    @WorkerThread
    fun doWork(purchaseString: String): CoworkResult {
        // The signature argument is empty; productId() and orderId are read here, and the whole
        // purchase goes to makePurchase.
        val purchase = Purchase(purchaseString, "")

        // Rejected products finish as Success, so the job is not retried for them.
        if (!InAppUtils.validateSkuPurchaseAvailability(purchase.productId())) {
            return CoworkResult.Success
        }
        if (purchase.productId() == "content_boost") {
            var checkContentInfo: CheckContentInfo? = null
            // Blocks until the check ends; an error or empty stream leaves checkContentInfo null,
            // and validation proceeds as usual.
            serverClient.performCheckContent(purchase.productId()).blockingSubscribe(
                { checkContentInfo = it },
                { }
            )
            checkContentInfo?.let {
                if (it.serverIsDown()) {
                    return CoworkResult.Retry
                }
                if (it.canNotBeBoosted()) {
                    inAppsPrefsCache.clearLastBoostedContentId()
                    return CoworkResult.Success
                }
            }
        }
        var result: CoworkResult? = null
        var errorCode: Int? = null
        // A 200 or 201 status sets Success; other statuses and errors set Retry with errorCode. A
        // BillingAuthException leaves result null, which the last line maps to Retry.
        serverClient.makePurchase(purchase).blockingSubscribe(
            {
                when {
                    it.status in listOf(HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_OK) -> {
                        inAppRepository.markAsValidated(purchase.orderId!!)
                        result = CoworkResult.Success
                    }
                    else -> {
                        result = CoworkResult.Retry
                        errorCode = it.status
                    }
                }
            },
            {
                when (it) {
                    is BillingAuthException -> {
                        // auth failures leave the result unset so the work is retried
                    }
                    else -> {
                        result = CoworkResult.Retry
                        // Errors other than HttpException are recorded as 500, which matches no
                        // code below, so they stay Retry.
                        errorCode = if (it is HttpException) it.code() else HttpURLConnection.HTTP_INTERNAL_ERROR
                    }
                }
            },
            {}
        )
        // These codes override the Retry set above. For example, a 409 response sets Retry and
        // errorCode 409; this branch then marks the order validated and returns Success without a
        // notification.
        when {
            isPaymentRequired(errorCode) -> {
                inAppRepository.delete(purchase.orderId)
                return CoworkResult.Success
            }
            errorCode == HttpURLConnection.HTTP_CONFLICT -> {//already validated
                inAppRepository.markAsValidated(purchase.orderId!!)
                return CoworkResult.Success
            }
            errorCode == 422 -> {//can not boost
                inAppsPrefsCache.clearLastBoostedContentId()
                return CoworkResult.Success
            }
        }
        // Only a 200 or 201 response reaches here with Success, since errorCode stays null on that
        // path.
        if (result == CoworkResult.Success) {
            inAppNotificationHandler.showSuccessNotification(purchase.productId())
        }
        return result ?: CoworkResult.Retry
    }

    private fun isPaymentRequired(code: Int?) = code == HttpURLConnection.HTTP_PAYMENT_REQUIRED

    companion object
}
