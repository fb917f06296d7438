/*
 * Declares a single factory method that builds a BillingClient from a context and a
 * purchase-update listener.
 */
package mobi.garlavel.inapp

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

interface BillingClientFactory {
    fun createBillingClient(context: Context, updateListener: PurchasesUpdatedListener): BillingClient
}
