/*
 * Exposes whether the rate-app and support FAQ items are hidden, reading both flags from the
 * current config once at construction, so later config changes are not seen by an existing
 * instance.
 */
package mobi.garlavel.support

import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

open class SupportCriterion @Inject constructor() {
    private val supportFaqItemHidden = ConfigProvider.getCurrentConfig().hideSupportFAQItem
    private val rateAppItemHidden = ConfigProvider.getCurrentConfig().hideRateAppItem

    open fun isRateAppItemHidden(): Boolean =
        rateAppItemHidden


    open fun isSupportFAQItemHidden(): Boolean =
        supportFaqItemHidden
}
