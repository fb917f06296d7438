/*
 * Declares a paywall MVI controller that is also told when a feature, possibly null, is selected.
 */
package app.feature.callback

import co.telralio.subscription.common.Feature
import mobi.garlavel.mvi.MviController
import subscription.paywall.PaywallContract

interface FeatureListener : MviController<PaywallContract> {
    fun onFeatureSelected(feature: Feature?)
}
