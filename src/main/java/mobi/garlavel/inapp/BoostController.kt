/*
 * Shows the boost bottom sheet for one content id through the child fragment manager, then logs
 * that the popup was viewed. Both steps happen only when the billing client reports that purchases
 * are available.
 */
package mobi.garlavel.inapp

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.inapp.boost.BoostContentBottomSheetDialog
import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class BoostController @Inject constructor(@Named("CHILD_FRAGMENT_MANAGER") private val fragmentManager: FragmentManager,
                                          private val billingClient: GarlaVelBillingClient,
                                          private val inAppManager: InAppManager,
                                          private val inAppAnalyticsManager: InAppAnalyticsManager
) {

    fun boostMeme(contentId: String) {
        if (billingClient.isAvailableForPurchases()) {
            // The price, isFree, priceAmount and currencyCode come from the returned price object
            // as receiver members.
            with(inAppManager.getBoostContentPrice()) {
                val initialBoostBottomSheet = BoostContentBottomSheetDialog.newInstance(contentId, price, isFree, priceAmount, currencyCode)
                initialBoostBottomSheet.show(fragmentManager, "BoostMemeTag")
            }

            // No view event is logged when billing is unavailable.
            inAppAnalyticsManager.trackContentBoostPopupViewed(contentId)
        }
    }
}
