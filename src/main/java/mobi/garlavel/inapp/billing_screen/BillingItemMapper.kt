/*
 * Turns locally stored in-app purchases and server-side active purchases into adapter rows.
 */
package mobi.garlavel.inapp.billing_screen

import java.util.concurrent.TimeUnit
import mobi.garlavel.inapp.InAppPurchase
import mobi.garlavel.rest.inapps.ActivePurchase
import mobi.garlavel.util.DateUtils

object BillingItemMapper {

    /**
     * Throws if the purchase has no sku; the row is active only once the purchase is validated.
     */
    fun map(inapp: InAppPurchase): BillingAdapterItem {
        return BillingAdapterItem(
                sku = inapp.sku!!,
                isActive = inapp.isValidated)
    }

    /**
     * Server purchases are always active; their expiry is given in seconds and is converted to
     * milliseconds before date formatting.
     */
    fun map(inapp: ActivePurchase): BillingAdapterItem {
        return BillingAdapterItem(
                sku = inapp.purchaseType,
                isActive = true,
                text = DateUtils.formatDateOnlyWithSlashes(TimeUnit.SECONDS.toMillis(inapp.expireTimestamp)))
    }
}
