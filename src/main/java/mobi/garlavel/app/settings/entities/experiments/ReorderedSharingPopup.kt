package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.analytics.ab.sharingV2.SharingPopupOrderType
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Picks the sharing popup order from a four-variant experiment. B gives SMS_EMAIL_IG and C gives
 * FACEBOOK_FACEBOOK_MESSENGER_SMS, while A and D both fall back to DEFAULT.
 */
class ReorderedSharingPopup :
    GarlaVelExperiment("2021_04_09_ticker_share_popup_v2", variants = A_B_C_D) {

    val sharingPopupOrderType: SharingPopupOrderType
        get() = when {
            isVariantB -> SharingPopupOrderType.SMS_EMAIL_IG
            isVariantC -> SharingPopupOrderType.FACEBOOK_FACEBOOK_MESSENGER_SMS
            else -> SharingPopupOrderType.DEFAULT
        }
}
