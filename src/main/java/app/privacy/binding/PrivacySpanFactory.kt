/*
 * Builds the spans used to style privacy text. The bullet span takes the helper's gap, yellow
 * colour and radius. Each blue clickable span forwards a tap to one LegalLinksHandler action.
 * Every call creates a new span instance.
 */
package app.privacy.binding

import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper
import mobi.garlavel.privacy.gdpr.utils.BulletSpanCompat

class PrivacySpanFactory(private val resourceHelper: PrivacyResourceHelper, private val clickInteractor: LegalLinksHandler) {
    fun bulletSpan(): BulletSpanCompat {
        return BulletSpanCompat(
            resourceHelper.gapPx,
            resourceHelper.colorYellow,
            resourceHelper.radiusPx
        )
    }

    /**
     * Opt-out link for the CCPA text. Like the other link spans, it differs only in which handler
     * method a tap calls.
     */
    fun ccpaOptOutSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openOptOutPage()
        }
    }

    fun ccpaPrivacySpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openCcpaPage()
        }
    }

    /**
     * The url is captured in the click action, so a tap opens the address given when the span was
     * created.
     */
    fun linkSpan(url: String): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openUrl(url)
        }
    }

    fun supportMailSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.sendSupportEmail()
        }
    }

    fun nonTcfVendorsSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openVendorsNonTcfPage()
        }
    }

    fun privacySpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openPrivacyPolicy()
        }
    }

    fun tosSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openTerms()
        }
    }

    fun vendorsSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.colorBlue) {
            clickInteractor.openVendorsPage()
        }
    }
}
