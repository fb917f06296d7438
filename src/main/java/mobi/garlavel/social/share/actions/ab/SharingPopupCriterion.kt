/*
 * Decides which options a share popup shows. Most answers come from the current sharing-popup
 * experiment type, and safe mode and a remote config flag also take part. Every check reads these
 * values again on each call.
 */
package mobi.garlavel.social.share.actions.ab

import javax.inject.Inject
import mobi.garlavel.analytics.ab.sharing.SharingPopupType
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion

@FragmentScope
class SharingPopupCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper, private val safeModeCriterion: StoreSafeModeCriterion) : Criterion {
    /**
     * Facebook and Twitter are hidden only for WITHOUT_FB_TW_LINKEDIN, and every other type shows
     * them.
     */
    fun isFacebookVisible(): Boolean =
        appExperimentsHelper.sharingPopup.sharingPopupType !== SharingPopupType.WITHOUT_FB_TW_LINKEDIN
    fun isTwitterVisible(): Boolean =
        appExperimentsHelper.sharingPopup.sharingPopupType !== SharingPopupType.WITHOUT_FB_TW_LINKEDIN
    /**
     * LinkedIn needs both the config flag and exactly WITH_FB_TW_LINKEDIN, so the DEFAULT type
     * never shows it.
     */
    fun isLinkedInVisible(): Boolean =
        ConfigProvider.getCurrentConfig().isLinkedInSharingEnabled
                && appExperimentsHelper.sharingPopup.sharingPopupType === SharingPopupType.WITH_FB_TW_LINKEDIN
    fun isSharingPopupWithButtons(): Boolean =
        appExperimentsHelper.sharingPopup.sharingPopupType !== SharingPopupType.DEFAULT || safeModeCriterion.isSafeModeEnabled
    /**
     * Safe mode enables the button layout but still cannot show WhatsApp unless the popup-3 flag
     * is set.
     */
    fun shouldShowWhatsAppButton(): Boolean =
        isSharingPopupWithButtons() && appExperimentsHelper.sharingPopup3.isSharingPopup3Enabled
    fun shouldShowInstagram(): Boolean =
        appExperimentsHelper.sharingNoInstagram.shouldShowInstagram
}
