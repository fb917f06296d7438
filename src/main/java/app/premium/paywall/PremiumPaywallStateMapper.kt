/*
 * Turns subscription store state into the paywall model: a feature carousel list with a selected
 * index, and a subtitle. Which features appear depends on whether the selected plan id is a basic
 * or plus plan and on which tiers PremiumParams reports as active for that plan family. The
 * subtitle depends on the entry source and, for the paywall source, on the plan's price and
 * billing period. Strings are read lazily from ResourcesProvider, at most once per mapper
 * instance.
 */
package app.premium.paywall

import app.subscription.PremiumParams
import app.ids.IconIds
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import feature.list.FeatureAdapterItem
import strings.FeatureStrings
import links.AdapterItem
import xd.lazyNone
import mobi.garlavel.core.resources.ResourcesProvider
import velvonix.subscription.VelvoNixStore
import ui.subscription.paywall.SubscriptionContract

class PremiumPaywallStateMapper(
    private val resourcesProvider: ResourcesProvider,
    private val premiumParams: PremiumParams
) : (VelvoNixStore.State) -> SubscriptionContract.Model {

    /**
     * Format template filled with the plan price and a features text; used only for the paywall
     * source.
     */
    private val titleTemplate by lazyNone {
        resourcesProvider.getString(FeatureStrings.titleTemplate)
    }

    private val defaultSubtitle by lazyNone {
        resourcesProvider.getString(FeatureStrings.defaultSubtitle)
    }

    private val monthlyFeatures by lazyNone {
        resourcesProvider.getString(FeatureStrings.monthlyFeatures)
    }
    private val weeklyFeatures by lazyNone {
        resourcesProvider.getString(FeatureStrings.weeklyFeatures)
    }
    private val yearlyFeatures by lazyNone {
        resourcesProvider.getString(FeatureStrings.yearlyFeatures)
    }

    /**
     * Returns null when no subtitle applies; invoke turns that into an empty string.
     */
    private fun buildSubtitle(state: VelvoNixStore.State): String? =
        when {
            // Paywall source with a non-empty price: the plan id selects the weekly, monthly or
            // yearly features text, and an unrecognised id passes null into the template.
            state.source == CommonSource.PAYWALL && state.selectedPlanIdPrice.isNotEmpty() -> {
                val featureList = when (state.selectedPlanId) {
                    "premium-subscription-plus-weekly-v1" -> weeklyFeatures
                    "premium-subscription-basic-weekly-v1" -> weeklyFeatures
                    "premium-subscription-plus-monthly-v1" -> monthlyFeatures
                    "premium-subscription-basic-monthly-v1" -> monthlyFeatures
                    "premium-subscription-plus-yearly-v1" -> yearlyFeatures
                    "premium-subscription-basic-yearly-v1" -> yearlyFeatures
                    else -> null
                }
                String.format(titleTemplate, state.selectedPlanIdPrice, featureList)
            }
            // Checked before the save and profile sources; the my-premium source never gets a
            // subtitle.
            state.source == CommonSource.MY_PREMIUM -> {
                null
            }
            // Save, user-profile and profile sources share one fixed subtitle; any other source
            // falls through to null.
            state.source == CommonSource.SAVE || state.source == CommonSource.USER_PROFILE || state.source == CommonSource.PROFILE -> {
                defaultSubtitle
            }
            else -> null
        }

    /**
     * Returns the carousel items and the index of the selected feature within them; the index
     * stays 0 when the selected feature is not in the list.
     */
    private fun buildFeatureList(state: VelvoNixStore.State): Pair<List<AdapterItem>, Int> {
        val items = mutableListOf<AdapterItem>()
        var selectedIndex = 0

        val planId = (state.selectedPlanId)
        // A plan id outside these six leaves both flags false, so no feature passes its check and
        // the list is empty.
        val isBasic = planId == "premium-subscription-basic-weekly-v1" ||
                planId == "premium-subscription-basic-monthly-v1" ||
                planId == "premium-subscription-basic-yearly-v1"
        val isPlus = planId == "premium-subscription-plus-weekly-v1" ||
                planId == "premium-subscription-plus-monthly-v1" ||
                planId == "premium-subscription-plus-yearly-v1"

        // Each feature is added only when the tier check for the plan's family passes; the order
        // of these blocks fixes the carousel order: ads, video saving, icon, badge, nick colour.
        if ((isBasic && premiumParams.isBasicActive()) ||
            (isPlus && premiumParams.isPlusActive())
        ) {
            items.add(
                FeatureAdapterItem(
                    FeatureStrings.adsTitle,
                    FeatureStrings.adsDescription,
                    IconIds.adsIcon,
                    Feature.ADS
                )
            )
            if (state.selectedFeature == Feature.ADS) {
                // items.size right after the add is this item's position plus one, which becomes
                // its index once the wrap below inserts a copy at the front.
                selectedIndex = items.size
            }
        }
        if ((isBasic && premiumParams.isBasicOnBTier()) ||
            (isPlus && premiumParams.isPlusOnBTier())
        ) {
            items.add(
                FeatureAdapterItem(
                    FeatureStrings.videoSavingTitle,
                    FeatureStrings.videoSavingDescription,
                    IconIds.videoSavingIcon,
                    Feature.VIDEO_SAVING
                )
            )
            if (state.selectedFeature == Feature.VIDEO_SAVING) {
                selectedIndex = items.size
            }
        }
        if ((isBasic && premiumParams.isBasicOnDTier()) ||
            (isPlus && premiumParams.isPlusOnDTier())
        ) {
            items.add(
                FeatureAdapterItem(
                    FeatureStrings.iconTitle,
                    FeatureStrings.iconDescription,
                    IconIds.iconFeatureIcon,
                    Feature.ICON
                )
            )
            if (state.selectedFeature == Feature.ICON) {
                selectedIndex = items.size
            }
        }
        if ((isBasic && premiumParams.isBasicOnETier()) ||
            (isPlus && premiumParams.isPlusOnETier())
        ) {
            items.add(
                FeatureAdapterItem(
                    FeatureStrings.badgeTitle,
                    FeatureStrings.badgeDescription,
                    IconIds.badgeIcon,
                    Feature.BADGE
                )
            )
            if (state.selectedFeature == Feature.BADGE) {
                selectedIndex = items.size
            }
        }
        if ((isBasic && premiumParams.isBasicOnFTier()) ||
            (isPlus && premiumParams.isPlusOnFTier())
        ) {
            items.add(
                FeatureAdapterItem(
                    FeatureStrings.garviVoTitle,
                    FeatureStrings.garviVoDescription,
                    IconIds.garviVoIcon,
                    Feature.NICK_COLOR
                )
            )
            if (state.selectedFeature == Feature.NICK_COLOR) {
                selectedIndex = items.size
            }
        }

        // Wrap the list for looping: last item in front, first item at the end
        if (items.size > 1) {
            // Example: [ADS, ICON] with ICON selected gives selectedIndex 2; after both inserts
            // the list is [ICON, ADS, ICON, ADS] and index 2 is the real ICON.
            items.add(0, items.last())
            // items[1] is now the original first item, because the insert above shifted everything
            // right by one.
            items.add(items[1])
        }

        return Pair(items, selectedIndex)
    }

    /**
     * Both helpers read the same state value, so list and subtitle always describe the same plan.
     */
    override fun invoke(state: VelvoNixStore.State): SubscriptionContract.Model =
        SubscriptionContract.Model(buildFeatureList(state), buildSubtitle(state).orEmpty())
}
