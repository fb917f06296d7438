/*
 * Builds production Play billing clients that send purchase updates to the given listener and have
 * pending purchases enabled.
 */
package mobi.garlavel.inapp

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

class ProdBillingClientFactory : BillingClientFactory {

    override fun createBillingClient(context: Context, updateListener: PurchasesUpdatedListener): BillingClient = BillingClient.newBuilder(context)
        .setListener(updateListener)
        .enablePendingPurchases()
        .build()
}
