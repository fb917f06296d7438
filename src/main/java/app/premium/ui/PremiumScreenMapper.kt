/*
 * Turns each paywall store state into the screen model: an ordered list of adapter items plus a
 * price-details line. Strings, colors, drawables and the two feature lists come from
 * ResourcesProvider and premiumParams through lazyNone. Prices, the selected plan and the selected
 * billing period come from the state passed to invoke. Prices are looked up in state.pricesInfo by
 * fixed product ids for each plan and period, and a missing entry becomes an empty string rather
 * than an error. invoke calls buildItems for the item list and priceDetails for the footer text.
 */
package app.premium.ui

import co.`ixnoro`.utils.android.StringUtils
import co.telralio.subscription.common.Feature
import app.subscription.BillingPeriod
import app.subscription.PremiumParams
import app.subscription.SubscriptionPlan
import app.paywall.PaywallStrings
import app.paywall2.PaywallStore
import app.resources.ids.ResourceIdsLarge
import app.resources.ids.ResourceIdsSmall
import app.resources2.ColorRes
import app.util2.dpToPxRaw
import app.premium.strings.PremiumStrings
import paywall.items.DescriptionAdapterItem
import paywall.items.EmptyAdapterItem
import paywall.items.FeatureAdapterItem
import paywall.items.FeatureAdsAdapterItem
import paywall.items.FeaturesAdapterItem
import paywall.items.PeriodAdapterItem
import paywall.items.PeriodProgressAdapterItem
import paywall.items.SliderAdapterItem
import icons2.IconResources
import subscription.paywall.PaywallContract
import mobi.garlavel.core.resources.ResourcesProvider
import xd.lazyNone

/**
 * Acts as a function from PaywallStore.State to PaywallContract.Model, so it can be passed
 * wherever such a mapping is expected; links supplies the key and value placed into priceTemplate.
 */
internal class PremiumScreenMapper(
    private val resources: ResourcesProvider,
    private val links: PaywallStrings,
    private val premiumParams: PremiumParams,
) : (PaywallStore.State) -> PaywallContract.Model {

    /**
     * Drawable shown next to billing periods that are not selected; selectedIcon marks the one
     * that matches state.selectedPeriod.
     */
    private val defaultIcon by lazyNone {
        resources.getDrawable(IconResources.iconFirst)
    }

    private val selectedIcon by lazyNone {
        resources.getDrawable(IconResources.iconSecond)
    }

    private val basicTitle by lazyNone {
        resources.getString(PremiumStrings.basicTitle)
    }

    private val plusTitle by lazyNone {
        resources.getString(PremiumStrings.plusTitle)
    }

    /**
     * Format string taking two arguments, links.key and links.value; the formatted result is
     * parsed as HTML in buildItems.
     */
    private val priceTemplate by lazyNone {
        resources.getString(PremiumStrings.priceTemplate)
    }

    private val premiumTitle by lazyNone {
        resources.getString(PremiumStrings.premiumTitle)
    }

    private val footerTitle by lazyNone {
        resources.getString(PremiumStrings.footerTitle)
    }

    /**
     * Format string given one integer percentage by monthlySavings and yearlySavings.
     */
    private val savingsTemplate by lazyNone {
        resources.getString(PremiumStrings.savingsTemplate)
    }

    /**
     * Format string taking the full price of the chosen product and a period label, filled by
     * priceDetails.
     */
    private val priceDetailsTemplate by lazyNone {
        resources.getString(PremiumStrings.priceDetailsTemplate)
    }

    private val monthLabel by lazyNone {
        resources.getString(PremiumStrings.monthLabel)
    }

    private val weekLabel by lazyNone {
        resources.getString(PremiumStrings.weekLabel)
    }

    private val yearLabel by lazyNone {
        resources.getString(PremiumStrings.yearLabel)
    }

    /**
     * regularColor and accentColor tint feature rows: accent where the tier check for that plan is
     * true, regular otherwise.
     */
    private val regularColor by lazyNone {
        resources.getInt(ColorRes.regular)
    }

    private val accentColor by lazyNone {
        resources.getInt(ColorRes.accent)
    }

    /**
     * Three resource ids passed unchanged to PeriodAdapterItem as its last argument.
     */
    private val benefitIconIds by lazyNone {
        listOf(
            resources.getInt(ResourceIdsSmall.first),
            resources.getInt(ResourceIdsSmall.second),
            resources.getInt(ResourceIdsSmall.third)
        )
    }

    /**
     * Three colors for the loading indicator shown by periodItem while pricesInfo is empty.
     */
    private val dotColors by lazyNone {
        listOf(
            resources.getInt(ColorRes.dotFirst),
            resources.getInt(ColorRes.dotSecond),
            resources.getInt(ColorRes.dotFirst)
        )
    }

    /**
     * Feature rows for the PLUS page. Each row is added only when its premiumParams availability
     * check passes, so the list holds zero to five items in the fixed order ADS, VIDEO_SAVING,
     * ICON, BADGE, NICK_COLOR. It depends only on premiumParams, not on the state given to invoke.
     */
    private val plusFeatures by lazyNone {
        buildList {
            if (premiumParams.hasActiveSubscription()) {
                // ADS uses its own item type with no icon or tint; its flag is the plus active
                // check.
                add(
                    FeatureAdsAdapterItem(
                        featureTitleRes(Feature.ADS),
                        featureDescriptionRes(Feature.ADS),
                        premiumParams.isPlusActive()
                    )
                )
            }
            if (premiumParams.hasContentSubscription()) {
                // The same tier check picks the tint and is passed as the last argument, so the
                // color and that flag always agree.
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.VIDEO_SAVING),
                        featureTitleRes(Feature.VIDEO_SAVING),
                        featureDescriptionRes(Feature.VIDEO_SAVING),
                        if (premiumParams.isPlusOnBTier()) accentColor else regularColor,
                        Feature.VIDEO_SAVING, premiumParams.isPlusOnBTier()
                    )
                )
            }
            if (premiumParams.hasAnySubscription()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.ICON),
                        featureTitleRes(Feature.ICON),
                        featureDescriptionRes(Feature.ICON),
                        if (premiumParams.isPlusOnDTier()) accentColor else regularColor,
                        Feature.ICON, premiumParams.isPlusOnDTier()
                    )
                )
            }
            if (premiumParams.hasOnETier()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.BADGE),
                        featureTitleRes(Feature.BADGE),
                        featureDescriptionRes(Feature.BADGE),
                        if (premiumParams.isPlusOnETier()) accentColor else regularColor,
                        Feature.BADGE, premiumParams.isPlusOnETier()
                    )
                )
            }
            if (premiumParams.hasOnFTier()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.NICK_COLOR),
                        featureTitleRes(Feature.NICK_COLOR),
                        featureDescriptionRes(Feature.NICK_COLOR),
                        if (premiumParams.isPlusOnFTier()) accentColor else regularColor,
                        Feature.NICK_COLOR, premiumParams.isPlusOnFTier()
                    )
                )
            }
        }
    }

    /**
     * Mirror of plusFeatures for the BASIC page: identical availability checks and order, but the
     * tint and flags come from the isBasic checks instead of the isPlus ones.
     */
    private val basicFeatures by lazyNone {
        buildList {
            if (premiumParams.hasActiveSubscription()) {
                add(
                    FeatureAdsAdapterItem(
                        featureTitleRes(Feature.ADS),
                        featureDescriptionRes(Feature.ADS),
                        premiumParams.isBasicActive()
                    )
                )
            }
            if (premiumParams.hasContentSubscription()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.VIDEO_SAVING),
                        featureTitleRes(Feature.VIDEO_SAVING),
                        featureDescriptionRes(Feature.VIDEO_SAVING),
                        if (premiumParams.isBasicOnBTier()) accentColor else regularColor,
                        Feature.VIDEO_SAVING, premiumParams.isBasicOnBTier()
                    )
                )
            }
            if (premiumParams.hasAnySubscription()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.ICON),
                        featureTitleRes(Feature.ICON),
                        featureDescriptionRes(Feature.ICON),
                        if (premiumParams.isBasicOnDTier()) accentColor else regularColor,
                        Feature.ICON, premiumParams.isBasicOnDTier()
                    )
                )
            }
            if (premiumParams.hasOnETier()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.BADGE),
                        featureTitleRes(Feature.BADGE),
                        featureDescriptionRes(Feature.BADGE),
                        if (premiumParams.isBasicOnETier()) accentColor else regularColor,
                        Feature.BADGE, premiumParams.isBasicOnETier()
                    )
                )
            }
            if (premiumParams.hasOnFTier()) {
                add(
                    FeatureAdapterItem(
                        featureIconRes(Feature.NICK_COLOR),
                        featureTitleRes(Feature.NICK_COLOR),
                        featureDescriptionRes(Feature.NICK_COLOR),
                        if (premiumParams.isBasicOnFTier()) accentColor else regularColor,
                        Feature.NICK_COLOR, premiumParams.isBasicOnFTier()
                    )
                )
            }
        }
    }

    /**
     * The when is used as an expression with no else, so it must cover every Feature; adding an
     * enum value stops compilation here, in featureIconRes and in featureTitleRes until each maps
     * it.
     */
    private fun featureDescriptionRes(feature: Feature) =
        when (feature) {
            Feature.ADS -> PremiumStrings.adsDescription
            Feature.VIDEO_SAVING -> PremiumStrings.videoSavingDescription
            Feature.ICON -> PremiumStrings.iconDescription
            Feature.BADGE -> PremiumStrings.badgeDescription
            Feature.NICK_COLOR -> PremiumStrings.garviVoDescription
        }

    private fun featureIconRes(feature: Feature) =
        when (feature) {
            Feature.ADS -> ResourceIdsLarge.second
            Feature.VIDEO_SAVING -> ResourceIdsLarge.fourth
            Feature.ICON -> ResourceIdsLarge.second
            Feature.BADGE -> ResourceIdsLarge.third
            Feature.NICK_COLOR -> ResourceIdsLarge.first
        }

    private fun featureTitleRes(feature: Feature) =
        when (feature) {
            Feature.ADS -> PremiumStrings.adsTitle
            Feature.VIDEO_SAVING -> PremiumStrings.videoSavingTitle
            Feature.ICON -> PremiumStrings.iconTitle
            Feature.BADGE -> PremiumStrings.badgeTitle
            Feature.NICK_COLOR -> PremiumStrings.garviVoTitle
        }

    // Percentage saved compared with paying the weekly price for the same time
    private fun monthlySavings(state: PaywallStore.State): String {
        // Both prices must be present: if either product id for the selected plan is absent from
        // pricesInfo, the function returns an empty string and the template is not used.
        val monthlyPrice =
            when (state.selectedProduct) {
                SubscriptionPlan.BASIC -> state.pricesInfo.find { it.id == "premium-subscription-basic-monthly-v1" }
                SubscriptionPlan.PLUS -> state.pricesInfo.find { it.id == "premium-subscription-plus-monthly-v1" }
            } ?: return ""
        val weeklyPrice =
            when (state.selectedProduct) {
                SubscriptionPlan.BASIC -> state.pricesInfo.find { it.id == "premium-subscription-basic-weekly-v1" }
                SubscriptionPlan.PLUS -> state.pricesInfo.find { it.id == "premium-subscription-plus-weekly-v1" }
            } ?: return ""
        // A month is compared with four weekly payments; with fractional costs, monthly 20.0 and
        // weekly 6.0 give 20 / 24 * 100 = 83.33, then 100 - 83.33 = 16.67, truncated by toInt to
        // 16.
        return savingsTemplate.format((100 - (monthlyPrice.rawCost / (weeklyPrice.rawCost * 4) * 100)).toInt())
    }

    /**
     * Same lookup pattern as monthlySavings, but compares the yearly cost with 52 weekly payments.
     */
    private fun yearlySavings(state: PaywallStore.State): String {
        val yearlyPrice =
            when (state.selectedProduct) {
                SubscriptionPlan.BASIC -> state.pricesInfo.find { it.id == "premium-subscription-basic-yearly-v1" }
                SubscriptionPlan.PLUS -> state.pricesInfo.find { it.id == "premium-subscription-plus-yearly-v1" }
            } ?: return ""
        val weeklyPrice =
            when (state.selectedProduct) {
                SubscriptionPlan.BASIC -> state.pricesInfo.find { it.id == "premium-subscription-basic-weekly-v1" }
                SubscriptionPlan.PLUS -> state.pricesInfo.find { it.id == "premium-subscription-plus-weekly-v1" }
            } ?: return ""
        // With fractional costs, yearly 150.0 against weekly 5.0 gives 150 / 260 * 100 ≈ 57.69,
        // and 100 - 57.69 = 42.31 becomes 42.
        return savingsTemplate.format((100 - (yearlyPrice.rawCost / (weeklyPrice.rawCost * 52) * 100)).toInt())
    }

    /**
     * Picks the display string for the monthly product of the selected plan: fullPrice when
     * premiumParams.isSinglePlan, otherwise that product's weekPrice field. The final else covers
     * PLUS when isSinglePlan is false, and an absent product yields an empty string.
     */
    private fun monthPrice(state: PaywallStore.State) =
        (if (state.selectedProduct == SubscriptionPlan.BASIC && premiumParams.isSinglePlan) {
            state.pricesInfo.find { it.id == "premium-subscription-basic-monthly-v1" }?.fullPrice
        } else if (state.selectedProduct == SubscriptionPlan.PLUS && premiumParams.isSinglePlan) {
            state.pricesInfo.find { it.id == "premium-subscription-plus-monthly-v1" }?.fullPrice
        } else if (state.selectedProduct == SubscriptionPlan.BASIC) {
            state.pricesInfo.find { it.id == "premium-subscription-basic-monthly-v1" }?.weekPrice
        } else {
            state.pricesInfo.find { it.id == "premium-subscription-plus-monthly-v1" }?.weekPrice
        }) ?: ""

    /**
     * Same branching as monthPrice, applied to the weekly products.
     */
    private fun weekPrice(state: PaywallStore.State) =
        (if (state.selectedProduct == SubscriptionPlan.BASIC && premiumParams.isSinglePlan) {
            state.pricesInfo.find { it.id == "premium-subscription-basic-weekly-v1" }?.fullPrice
        } else if (state.selectedProduct == SubscriptionPlan.PLUS && premiumParams.isSinglePlan) {
            state.pricesInfo.find { it.id == "premium-subscription-plus-weekly-v1" }?.fullPrice
        } else if (state.selectedProduct == SubscriptionPlan.BASIC) {
            state.pricesInfo.find { it.id == "premium-subscription-basic-weekly-v1" }?.weekPrice
        } else {
            state.pricesInfo.find { it.id == "premium-subscription-plus-weekly-v1" }?.weekPrice
        }) ?: ""

    /**
     * Same branching as monthPrice, applied to the yearly products.
     */
    private fun yearPrice(state: PaywallStore.State) =
        (if (state.selectedProduct == SubscriptionPlan.BASIC && premiumParams.isSinglePlan) {
            state.pricesInfo.find { it.id == "premium-subscription-basic-yearly-v1" }?.fullPrice
        } else if (state.selectedProduct == SubscriptionPlan.PLUS && premiumParams.isSinglePlan) {
            state.pricesInfo.find { it.id == "premium-subscription-plus-yearly-v1" }?.fullPrice
        } else if (state.selectedProduct == SubscriptionPlan.BASIC) {
            state.pricesInfo.find { it.id == "premium-subscription-basic-yearly-v1" }?.weekPrice
        } else {
            state.pricesInfo.find { it.id == "premium-subscription-plus-yearly-v1" }?.weekPrice
        }) ?: ""

    /**
     * Footer text for the product id that state.getStoreProductId() returns for the current state.
     */
    private fun priceDetails(state: PaywallStore.State): String {
        val price = state.pricesInfo.find { it.id == state.getStoreProductId() }?.fullPrice
        // Empty while state.inProgress is set or when that product has no price; otherwise fills
        // the template with the full price and the label for state.selectedPeriod, whose when
        // covers every BillingPeriod.
        return if (price == null || state.inProgress) "" else priceDetailsTemplate.format(
            price, when (state.selectedPeriod) {
                BillingPeriod.WEEK -> weekLabel
                BillingPeriod.MONTH -> monthLabel
                BillingPeriod.YEAR -> yearLabel
            }
        )
    }

    /**
     * An empty pricesInfo means no prices are known, so a progress item with dotColors and a 12 dp
     * size converted to pixels takes the place of the period selector.
     */
    private fun periodItem(state: PaywallStore.State) =
        if (state.pricesInfo.isEmpty()) {
            PeriodProgressAdapterItem(dotColors, dpToPxRaw(12f))
        } else {
            // Argument order is week, month and year prices, then monthly and yearly savings, then
            // one icon per period, where only the selected period gets selectedIcon; the boolean
            // is true when isSinglePlan is false.
            PeriodAdapterItem(
                weekPrice(state),
                monthPrice(state),
                yearPrice(state),
                monthlySavings(state),
                yearlySavings(state),
                if (state.selectedPeriod == BillingPeriod.WEEK) selectedIcon else defaultIcon,
                if (state.selectedPeriod == BillingPeriod.MONTH) selectedIcon else defaultIcon,
                if (state.selectedPeriod == BillingPeriod.YEAR) selectedIcon else defaultIcon,
                !premiumParams.isSinglePlan,
                benefitIconIds
            )
        }

    /**
     * Item order is fixed: a blank leading item, the plan slider, the period selector or its
     * progress placeholder, and the description with the plan title and link text.
     */
    private fun buildItems(state: PaywallStore.State) =
        buildList {
            add(EmptyAdapterItem)
            // Slider pages are the PLUS feature list followed by the BASIC feature list, paired
            // with premiumTitle and footerTitle; the trailing index comes from
            // state.selectedProduct.
            add(
                SliderAdapterItem(
                    listOf(
                        FeaturesAdapterItem(plusFeatures),
                        FeaturesAdapterItem(basicFeatures)
                    ),
                    listOf(premiumTitle, footerTitle),
                    when (state.selectedProduct) {
                        // BASIC maps to index 0 and PLUS to index 1.
                        SubscriptionPlan.BASIC -> 0
                        SubscriptionPlan.PLUS -> 1
                    }
                )
            )
            add(periodItem(state))
            // Any plan other than BASIC gets plusTitle.
            val title =
                if (state.selectedProduct == SubscriptionPlan.BASIC) {
                    basicTitle
                } else {
                    plusTitle
                }
            // priceTemplate is formatted with the link key and value, and the resulting HTML is
            // converted to a spannable so markup in the template renders as styled text.
            add(
                DescriptionAdapterItem(
                    title,
                    StringUtils.htmlToSpannable(
                        priceTemplate.format(
                            links.key, links.value
                        )
                    )
                )
            )
        }

    /**
     * Builds a new item list and footer text on every call; only the lazyNone values, including
     * both feature lists, are shared between calls.
     */
    override fun invoke(state: PaywallStore.State) =
        PaywallContract.Model(buildItems(state), priceDetails(state))
}
