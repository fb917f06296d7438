package mobi.garlavel.privacy.common

import android.text.style.ForegroundColorSpan
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gdpr.utils.PrivacyClickableSpan
import mobi.garlavel.privacy.gdpr.utils.BulletSpanCompat
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper

@FragmentScope
class PrivacySpanFactory @Inject constructor(
    private val resourceHelper: PrivacyResourceHelper,
    private val clickInteractor: PrivacyLinkClickInteractor
) {

    /**
     * The argument order is gap, colour, radius, all taken from the resource helper.
     */
    fun createBulletSpan() = BulletSpanCompat(
        resourceHelper.getGapPx(),
        resourceHelper.getColorYellow(),
        resourceHelper.getRadiusPx())

    /**
     * All link spans share the blue colour and differ only in the click handler they call.
     */
    fun createCcpaOptOutPrivacyLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onCcpaOptOutPrivacyClicked
    )

    fun createCcpaPrivacyLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onCcpaPrivacyClicked
    )

    /**
     * The url is captured per span, so each span opens its own link.
     */
    fun createLinkClickSpan(url: String) = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        { clickInteractor.onLinkClicked(url) }
    )

    fun createMailLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onSupportMailClicked
    )

    fun createNonTcfVendorsLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onNonTcfVendorsClicked
    )

    fun createPrivacyLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onPrivacyClicked
    )

    fun createTosLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onTosClicked
    )

    fun createVendorsLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.getColorBlue(),
        clickInteractor::onVendorsClicked
    )

    /**
     * This span is only a colour, with no click handling.
     */
    fun createWhite60ColorTextSpan() = ForegroundColorSpan(resourceHelper.getColorWhite60())
}
