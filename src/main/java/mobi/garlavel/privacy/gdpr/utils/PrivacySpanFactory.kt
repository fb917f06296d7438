/*
 * Builds the spans that style privacy text: bullets, coloured text, drawables and clickable links.
 * Sizes, colours and drawables come from PrivacyResourceHelper. Every clickable span uses
 * colorBlue and calls back into PrivacyLinkClickInteractor when tapped.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.text.style.ForegroundColorSpan
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gdpr.utils.PrivacyClickableSpan

/**
 * Сборка кастомных спанов
 */
@FragmentScope
class PrivacySpanFactory @Inject constructor(
    private val resourceHelper: PrivacyResourceHelper,
    private val clickInteractor: PrivacyLinkClickInteractor
) {

    /**
     * Each call returns a new span, because setting one span object on a second range moves it off
     * the first.
     */
    fun createBulletSpan(): BulletSpanCompat {
        return BulletSpanCompat(
            resourceHelper.gapPx,
            resourceHelper.colorYellow,
            resourceHelper.radiusPx
        )
    }

    fun createCustomizeLinkClickSpan(): PrivacyClickableSpan {
        // A bound method reference runs the interactor's handler on each tap, not when the span is
        // built.
        return PrivacyClickableSpan(resourceHelper.colorBlue, clickInteractor::onCustomizeClicked)
    }

    fun createLinkClickSpan(url: String): PrivacyClickableSpan {
        // The lambda captures url, so each span opens its own address through onLinkClicked.
        return PrivacyClickableSpan(resourceHelper.colorBlue) { clickInteractor.onLinkClicked(url) }
    }

    fun createMailLinkClickSpan(): PrivacyClickableSpan {
        return PrivacyClickableSpan(resourceHelper.colorBlue, clickInteractor::onSupportMailClicked)
    }

    fun createNegativeDrawableSpan(): CustomDrawableSpan {
        // Negative and positive drawable spans differ only in the drawable and use the same gapPx
        // as bullets.
        return CustomDrawableSpan(resourceHelper.negativeDrawable, resourceHelper.gapPx)
    }

    fun createNonTcfVendorsLinkClickSpan(): PrivacyClickableSpan {
        return PrivacyClickableSpan(resourceHelper.colorBlue, clickInteractor::onNonTcfVendorsClicked)
    }

    fun createPositiveDrawableSpan(): CustomDrawableSpan {
        return CustomDrawableSpan(resourceHelper.positiveDrawable, resourceHelper.gapPx)
    }

    fun createPrivacyLinkClickSpan(): PrivacyClickableSpan {
        return PrivacyClickableSpan(resourceHelper.colorBlue, clickInteractor::onPrivacyClicked)
    }

    fun createVendorsLinkClickSpan(): PrivacyClickableSpan {
        return PrivacyClickableSpan(resourceHelper.colorBlue, clickInteractor::onVendorsClicked)
    }

    fun createWhite60ColorTextSpan() : ForegroundColorSpan {
        // Only this method returns a plain platform span, coloured with colorWhite60.
        return ForegroundColorSpan(resourceHelper.colorWhite60)
    }
}
