package app.privacy.binding

import app.privacy.resources.ResourceHelper
import mobi.garlavel.privacy.gdpr.utils.BulletSpanCompat

/**
 * Every call builds a new span. All link spans share the link color and differ only in which
 * LegalLinksHandler action runs on click.
 */
class PrivacySpanFactory(private val resourceHelper: ResourceHelper, private val clickInteractor: LegalLinksHandler) {
    /**
     * Gap, color and radius are read from resources on each call.
     */
    fun bulletSpan(): BulletSpanCompat {
        return BulletSpanCompat(
            resourceHelper.bulletGapWidth(),
            resourceHelper.bulletColor(),
            resourceHelper.bulletRadius()
        )
    }

    fun ccpaOptOutSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onCcpaOptOutPrivacyClicked()
        }
    }

    fun ccpaPrivacySpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onCcpaPrivacyClicked()
        }
    }

    /**
     * The url is captured at creation and passed unchanged on every click.
     */
    fun linkSpan(url: String): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.openUrl(url)
        }
    }

    fun supportMailSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onSupportMailClicked()
        }
    }

    fun nonTcfVendorsSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onNonTcfVendorsClicked()
        }
    }

    fun privacySpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onPrivacyClicked()
        }
    }

    fun tosSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onTosClicked()
        }
    }

    fun vendorsSpan(): ColoredClickableSpan {
        return ColoredClickableSpan(resourceHelper.linkColor()) {
            clickInteractor.onVendorsClicked()
        }
    }
}
