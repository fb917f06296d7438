/*
 * Builds styled text spans for privacy texts, taking colors, sizes and drawables from
 * PrivacyResourceHelper. Link spans all share the same blue color and only differ in which
 * click-interactor handler a tap calls. The remaining spans draw bullets and icons or dim text.
 * Each call returns a new span object, and one factory is shared within a fragment scope.
 */
package mobi.garlavel.privacy.common

import android.text.style.ForegroundColorSpan
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gdpr.utils.PrivacyClickableSpan
import mobi.garlavel.privacy.gdpr.utils.BulletSpanCompat
import mobi.garlavel.privacy.gdpr.utils.CustomDrawableSpan
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper

@FragmentScope
class PrivacySpanFactory @Inject constructor(
    private val resourceHelper: PrivacyResourceHelper,
    private val clickInteractor: PrivacyLinkClickInteractor
) {

    /**
     * The bullet takes its gap, yellow color and radius from the helper.
     */
    fun createBulletSpan() = BulletSpanCompat(
        resourceHelper.gapPx,
        resourceHelper.colorYellow,
        resourceHelper.radiusPx)

    /**
     * The method reference ties the span to this factory's interactor instance.
     */
    fun createCcpaOptOutPrivacyLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onCcpaOptOutPrivacyClicked
    )

    fun createCcpaPrivacyLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onCcpaPrivacyClicked
    )

    /**
     * The positive and negative icon spans use the same gap, so the text beside them lines up.
     */
    fun createNegativeDrawableSpan() = CustomDrawableSpan(resourceHelper.negativeDrawable, resourceHelper.gapPx)

    fun createPositiveDrawableSpan() = CustomDrawableSpan(resourceHelper.positiveDrawable, resourceHelper.gapPx)

    /**
     * The lambda captures url, so each span opens the address it was created with.
     */
    fun createLinkClickSpan(url: String) = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        { clickInteractor.onLinkClicked(url) }
    )

    fun createMailLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onSupportMailClicked
    )

    fun createNonTcfVendorsLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onNonTcfVendorsClicked
    )

    fun createPrivacyLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onPrivacyClicked
    )

    fun createTosLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onTosClicked
    )

    fun createVendorsLinkClickSpan() = PrivacyClickableSpan(
        resourceHelper.colorBlue,
        clickInteractor::onVendorsClicked
    )

    /**
     * Colors text with the helper's colorWhite60 and has no click behavior.
     */
    fun createWhite60ColorTextSpan() = ForegroundColorSpan(resourceHelper.colorWhite60)
}
