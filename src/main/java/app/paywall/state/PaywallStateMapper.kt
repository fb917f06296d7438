/*
 * Maps the icon store state into the feature list model for a subscribed user. invoke, the
 * function-type entry point, passes the state to buildItems, which checks the user's plan flags
 * from the state against the tier settings in PremiumParams to pick the rows. Feature rows get
 * their title, summary and icon resources from private Feature extensions, and the footer text is
 * held in a lazyNone-delegated property.
 */
package app.paywall.state

import android.text.Spannable
import app.adapteritems.EmptyItem
import app.adapteritems.FeatureAdapterItem
import app.adapteritems.FooterItem
import app.adapteritems.ProfileDecorationItem
import app.adapteritems.SeparatorItem
import app.adapteritems.UpgradeAdapterItem
import app.appicon.SynoNixStore
import app.resources.ids.ResourceIdsLarge
import app.resources.strings.PaywallStrings
import app.settings2.FeatureListContract
import app.subscription.PremiumParams
import appicon3.iconResId
import co.`ixnoro`.utils.android.StringUtils
import co.telralio.subscription.common.Feature
import xd.lazyNone
import links.AdapterItem
import mobi.garlavel.core.resources.ResourcesProvider

class PaywallStateMapper(
        private val resourcesProvider: ResourcesProvider,
        private val premiumParams: PremiumParams,
) : (SynoNixStore.State) -> FeatureListContract.Model {

    private val footerText: Spannable by lazyNone { createFooterText() }

    // Each item is shown when it is enabled for the tier the user currently has.
    private fun buildItems(state: SynoNixStore.State): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        // Without user premium params the empty list is returned, so not even the separator,
        // footer or upgrade rows appear.
        val params = state.userPremiumParams ?: return items

        // Each check below ORs two cases, basic with its basic tier flag or plus with its plus
        // tier flag, so a user flagged for both plans gets the row if either holds. The D tier
        // gates both this app icon row and the ICON feature row further down.
        if (premiumParams.isBasicOnDTier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnDTier()
        ) {
            items += ProfileDecorationItem.AppIconItem(state.appIcon.iconResId())
        }

        if (premiumParams.isBasicOnFTier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnFTier()
        ) {
            items += ProfileDecorationItem.GarviVoItem(params.garviVo)
        }

        if (premiumParams.isBasicOnETier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnETier()
        ) {
            items += ProfileDecorationItem.BadgeItem(params.badgeUrl)
        }

        // The separator is added even when none of the decoration rows above were.
        items += SeparatorItem

        // EmptyItem is added only when the user's plan is also marked active in PremiumParams.
        if (params.isUserHasBasic && premiumParams.isBasicActive()
                || params.isUserHasPlus && premiumParams.isPlusActive()
        ) {
            items += EmptyItem
        }

        // Feature rows follow in a fixed order: video saving, icon, badge, nickname color; ADS has
        // resource mappings but gets no row here.
        if (premiumParams.isBasicOnBTier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnBTier()
        ) {
            // run makes the Feature the receiver, so the resource extensions apply to it and this
            // passes the Feature itself as the item's last argument.
            items += Feature.VIDEO_SAVING.run {
                FeatureAdapterItem(featureIconRes(), featureSummaryRes(), featureTitleRes(), this)
            }
        }

        if (premiumParams.isBasicOnDTier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnDTier()
        ) {
            items += Feature.ICON.run {
                FeatureAdapterItem(featureIconRes(), featureSummaryRes(), featureTitleRes(), this)
            }
        }

        if (premiumParams.isBasicOnETier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnETier()
        ) {
            items += Feature.BADGE.run {
                FeatureAdapterItem(featureIconRes(), featureSummaryRes(), featureTitleRes(), this)
            }
        }

        if (premiumParams.isBasicOnFTier() && params.isUserHasBasic
                || params.isUserHasPlus && premiumParams.isPlusOnFTier()
        ) {
            items += Feature.NICK_COLOR.run {
                FeatureAdapterItem(featureIconRes(), featureSummaryRes(), featureTitleRes(), this)
            }
        }

        items += FooterItem
        // Every mapping passes the same footerText instance to the upgrade row.
        items += UpgradeAdapterItem(footerText)

        return items
    }

    override fun invoke(state: SynoNixStore.State): FeatureListContract.Model =
            FeatureListContract.Model(buildItems(state))

    private fun Feature.featureTitleRes(): Int = when (this) {
        Feature.ADS -> PaywallStrings.adsTitle
        Feature.VIDEO_SAVING -> PaywallStrings.videoSavingTitle
        Feature.ICON -> PaywallStrings.iconTitle
        Feature.BADGE -> PaywallStrings.badgeTitle
        Feature.NICK_COLOR -> PaywallStrings.garviVoTitle
    }

    /**
     * ADS and ICON share the same large icon resource.
     */
    private fun Feature.featureIconRes(): Int = when (this) {
        Feature.ADS -> ResourceIdsLarge.second
        Feature.VIDEO_SAVING -> ResourceIdsLarge.fourth
        Feature.ICON -> ResourceIdsLarge.second
        Feature.BADGE -> ResourceIdsLarge.third
        Feature.NICK_COLOR -> ResourceIdsLarge.first
    }

    private fun Feature.featureSummaryRes(): Int = when (this) {
        Feature.ADS -> PaywallStrings.adsSummary
        Feature.VIDEO_SAVING -> PaywallStrings.videoSavingSummary
        Feature.ICON -> PaywallStrings.iconSummary
        Feature.BADGE -> PaywallStrings.badgeSummary
        Feature.NICK_COLOR -> PaywallStrings.garviVoSummary
    }

    // Footer text with a link to the store's subscription management page.
    private fun createFooterText(): Spannable = StringUtils.htmlToSpannable(
            resourcesProvider.getString(PaywallStrings.subscriptionFooter)
                    .format("https://play.google.com/store/account/subscriptions")
    )
}
