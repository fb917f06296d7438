/*
 * MVI contract for the paywall: Model pairs the feature items with the page index to show and
 * holds the button label; Action is a subscribe tap or a selected feature.
 */
package ui.subscription.paywall

import co.telralio.subscription.common.Feature
import links.AdapterItem
import mvi.MviContract

interface SubscriptionContract : MviContract<SubscriptionContract.Model, SubscriptionContract.Action> {
    data class Model(val items : Pair<List<AdapterItem>,Int>, val btnText : String)
    sealed class Action{
        data object SubscribeClicked : Action()
        data class FeatureSelected(val feature : Feature) : Action()
    }
}
