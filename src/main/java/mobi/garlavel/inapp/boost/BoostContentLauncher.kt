/*
 * Opens the boost dialog for one content item and then records that the content was opened. Both
 * steps happen only when billing is ready, available and has a weekly price.
 */
package mobi.garlavel.inapp.boost

import androidx.fragment.app.FragmentManager
import app.monetization.PurchaseAnalytics
import billing.BillingManager
import com.americasbestpics.R
import mobi.garlavel.core.resources.ResourcesProvider

class BoostContentLauncher(
    private val fragmentManager: FragmentManager,
    private val inAppAnalyticsManager: PurchaseAnalytics,
    private val billingManager: BillingManager,
    private val resourcesProvider: ResourcesProvider
) {

    fun showBoostDialog(contentId: String) {
        // If billing is not ready, is not available, or has no weekPrice, the method returns here
        // and neither shows the dialog nor tracks anything.
        val skuDetails = billingManager.takeIf { it.isReady() }
            ?.takeIf { it.isAvailable }?.weekPrice ?: return
        // Free offers show the localized free label in place of the store price, while the dialog
        // still receives isFree and the raw amount.
        val weekPrice = if (skuDetails.isFree) resourcesProvider.getString(R.string.iap_free) else skuDetails.price
        BoostContentBottomSheetDialog
            .newInstance(
                contentId,
                weekPrice,
                skuDetails.isFree,
                skuDetails.priceAmount,
                skuDetails.currencyCode
            )
            .show(fragmentManager, BOOST_MEME_TAG)
        inAppAnalyticsManager.trackContentOpened(contentId)
    }

    companion object {
        private const val BOOST_MEME_TAG = "BoostMemeTag"
    }
}
