/*
 * Sets out the MVI contract for a feature list screen. Model holds the adapter items to display,
 * and Intent2 lists the user actions the view can dispatch, where only OnFeatureClicked carries
 * data, the clicked Feature.
 */
package app.settings2

import co.telralio.subscription.common.Feature
import links.AdapterItem
import mvi.MviContract

interface FeatureListContract : MviContract<FeatureListContract.Model, FeatureListContract.Intent2> {

    data class Model(
        val items: List<AdapterItem>
    )

    sealed class Intent2 {
        data object OnBackClicked : Intent2()
        data object ChangeAppIconClicked : Intent2()
        data object ChangeBadgeClicked : Intent2()
        data object ChangeGarviVoClicked : Intent2()
        data class OnFeatureClicked(val feature: Feature) : Intent2()
        data object OnFeedbackClicked : Intent2()
    }
}
