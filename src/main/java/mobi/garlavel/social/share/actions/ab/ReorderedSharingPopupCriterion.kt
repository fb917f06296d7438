/*
 * Exposes the reordered sharing popup order type taken from the experiments helper. Any type other
 * than DEFAULT counts as the popup being enabled. Both values are read from the helper on each
 * access, not cached.
 */
package mobi.garlavel.social.share.actions.ab

import javax.inject.Inject
import mobi.garlavel.analytics.ab.sharingV2.SharingPopupOrderType
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class ReorderedSharingPopupCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {
    
    val sharingPopupV2Type: SharingPopupOrderType
        get() = appExperimentsHelper.reorderedSharingPopup.sharingPopupOrderType

    val isSharingPopupV2Enabled: Boolean
        get() = sharingPopupV2Type != SharingPopupOrderType.DEFAULT
}
