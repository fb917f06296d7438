/*
 * Turns the purchase store's state into the paywall screen model. invoke picks the selected price
 * option, then hands off to builders for the list items, the button texts and the terms line. The
 * injected walletReviewEnabled flag is fixed for each instance and switches several texts: which
 * subtitle slot carries the price, the trial button title, and whether the month card shows a
 * monthly or a weekly price. Each call rebuilds every string from resourcesProvider and keeps no
 * state between calls.
 */
package mobi.garlavel.boost.ui.purchase.transformers

import adapterdelegates.ListItem
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import mobi.garlavel.boost.R
import mobi.garlavel.boost.di.PremiumWalletReviewEnabledQualifier
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfileDurationsAdapterItem
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfilePurchasePropertiesAdapterItem
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo
import mobi.garlavel.util.LegalData
import mobi.garlavel.util.stripUnderlines

class PremiumProfilePurchaseTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val legalData: LegalData,
    @PremiumWalletReviewEnabledQualifier
    private val walletReviewEnabled: Boolean
) : (PremiumProfilePurchaseStore.State) -> PremiumProfilePurchaseView.Model {

    override fun invoke(state: PremiumProfilePurchaseStore.State): PremiumProfilePurchaseView.Model {
        // Requires purchaseOptions to hold an entry for selectedDuration, because the !! throws
        // otherwise.
        val selectedProductInfo = state.purchaseOptions[state.selectedDuration]!!
        // Exactly one of btnSubTitle and btnExtraSubTitle is non-null. The price text goes to the
        // extra slot when walletReviewEnabled is true and to the plain subtitle otherwise.
        return PremiumProfilePurchaseView.Model(
            items = buildItems(state),
            btnTitle = buildButtonTitle(selectedProductInfo),
            btnSubTitle = if (walletReviewEnabled) null else buildPriceText(selectedProductInfo),
            btnExtraSubTitle = if (walletReviewEnabled) buildPriceText(selectedProductInfo) else null,
            tosTitle = buildTosTitle(),
            isLoading = state.isLoading
        )
    }

    /**
     * WEEK returns early with a subscribe title built from the week price and the week period
     * string. Every other duration gets a trial title with no price, using the three-day variant
     * when walletReviewEnabled is set.
     */
    private fun buildButtonTitle(priceInfo: PremiumProfilePriceInfo): String {
        if (priceInfo.duration == PremiumProfileDuration.WEEK) {
            val period =
                resourcesProvider.getString(R.string.wallet_premium_paywall_week_period)

            return resourcesProvider.getString(
                R.string.wallet_premium_paywall_subscribe_button_title,
                priceInfo.weekPrice,
                period
            )
        }

        return if (walletReviewEnabled) {
            resourcesProvider.getString(R.string.wallet_premium_paywall_three_day_trial_title)
        } else {
            resourcesProvider.getString(R.string.wallet_premium_paywall_trial_button_title)
        }
    }

    /**
     * Both branches give WEEK an empty string, so a selected week plan shows no price line. For
     * MONTH, the review branch formats offer_description with fullPrice and the month period
     * through String.format. The other branch passes "3", fullPrice and the period to
     * trial_description. The when has no else, so a new PremiumProfileDuration value will not
     * compile here until it is handled.
     */
    private fun buildPriceText(priceInfo: PremiumProfilePriceInfo): String {
        return if (walletReviewEnabled) {
            when (priceInfo.duration) {
                PremiumProfileDuration.WEEK -> ""
                PremiumProfileDuration.MONTH -> {
                    val period =
                        resourcesProvider.getString(R.string.wallet_premium_paywall_month_period)
                    val templateBuffer =
                        resourcesProvider.getString(R.string.wallet_premium_paywall_offer_description)
                    templateBuffer.format(priceInfo.fullPrice, period)
                }
            }
        } else {
            when (priceInfo.duration) {
                PremiumProfileDuration.WEEK -> ""
                PremiumProfileDuration.MONTH -> {
                    val period =
                        resourcesProvider.getString(R.string.wallet_premium_paywall_month_period)

                    resourcesProvider.getString(
                        R.string.wallet_premium_paywall_trial_description,
                        "3",
                        priceInfo.fullPrice,
                        period
                    )
                }
            }
        }
    }

    /**
     * Always yields two items: a feature list and a duration picker. The third feature is an empty
     * string unless state.isUnsafePropertyEnabled is true. A duration missing from purchaseOptions
     * shows an empty price here instead of throwing, unlike invoke.
     */
    private fun buildItems(state: PremiumProfilePurchaseStore.State): List<ListItem> {
        return listOf(
            PremiumProfilePurchasePropertiesAdapterItem(
                title = resourcesProvider.getString(R.string.wallet_premium_paywall_title),
                firstProperty = resourcesProvider.getString(R.string.wallet_premium_paywall_feature_1),
                secondProperty = resourcesProvider.getString(R.string.wallet_premium_paywall_feature_2),
                thirdProperty = if (state.isUnsafePropertyEnabled) resourcesProvider.getString(R.string.wallet_premium_paywall_feature_3) else "",
                fourthProperty = resourcesProvider.getString(R.string.wallet_premium_paywall_feature_4)
            ),
            PremiumProfileDurationsAdapterItem(
                popularTitle = resourcesProvider.getString(R.string.wallet_premium_paywall_popular),
                freeDaysTitle = resourcesProvider.getString(
                    R.string.wallet_premium_paywall_trial_days_title,
                    "3"
                ),
                weekPremium = PremiumProfileDurationsAdapterItem.ProfilePremiumInfo(
                    isSelected = state.selectedDuration == PremiumProfileDuration.WEEK,
                    duration = resourcesProvider.getString(R.string.wallet_premium_paywall_week_title),
                    pricePerWeek = state.purchaseOptions[PremiumProfileDuration.WEEK]?.weekPrice ?: "",
                    durationTitle = resourcesProvider.getString(R.string.wallet_premium_paywall_per_week)
                ),
                monthPremium = if (walletReviewEnabled) {
                    // In review mode, the field named pricePerWeek carries the month's fullPrice,
                    // paired with the per-month label.
                    PremiumProfileDurationsAdapterItem.ProfilePremiumInfo(
                        isSelected = state.selectedDuration == PremiumProfileDuration.MONTH,
                        duration = resourcesProvider.getString(R.string.wallet_premium_paywall_month_title),
                        pricePerWeek = state.purchaseOptions[PremiumProfileDuration.MONTH]?.fullPrice ?: "",
                        durationTitle = resourcesProvider.getString(R.string.wallet_premium_paywall_per_month)
                    )
                } else {
                    // Otherwise the month card shows its weekPrice with the per-week label,
                    // matching the week card.
                    PremiumProfileDurationsAdapterItem.ProfilePremiumInfo(
                        isSelected = state.selectedDuration == PremiumProfileDuration.MONTH,
                        duration = resourcesProvider.getString(R.string.wallet_premium_paywall_month_title),
                        pricePerWeek = state.purchaseOptions[PremiumProfileDuration.MONTH]?.weekPrice ?: "",
                        durationTitle = resourcesProvider.getString(R.string.wallet_premium_paywall_per_week)
                    )
                }
            )
        )
    }

    /**
     * Fills the tos title template with the terms link and then the privacy link, and parses the
     * result as legacy-mode HTML. It then applies a 10 dp size, converted to pixels as
     * AbsoluteSizeSpan's int constructor expects, and the color_text_light_40 colour over the
     * whole text. stripUnderlines runs after these spans are set.
     */
    private fun buildTosTitle(): Spannable {
        val rawTosLinks = String.format(
            resourcesProvider.getString(R.string.giveaway_tos_title),
            legalData.tosLink,
            legalData.privacyLink
        )
        // The cast needs fromHtml to return a mutable Spannable, since setSpan is called on it
        // next.
        val spannableTos = HtmlCompat.fromHtml(rawTosLinks, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
        spannableTos.setSpan(
            AbsoluteSizeSpan(10.dpToPx),
            0,
            spannableTos.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTos.setSpan(
            ForegroundColorSpan(
                resourcesProvider.getColor(
                    R.color.color_text_light_40
                )
            ), 0, spannableTos.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTos.stripUnderlines()
        return spannableTos
    }
}
