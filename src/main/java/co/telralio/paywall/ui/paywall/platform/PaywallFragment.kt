/*
 * Hosts the paywall screen. onCreate builds the components with an instance keeper and a state
 * keeper tied to the saved-state registry, then listens for a subscribe result on the fragment
 * manager two levels up. onViewCreated binds the controller to the view wrapper and view
 * lifecycle. Features chosen elsewhere reach the controller through onFeatureSelected.
 */
package co.telralio.paywall.ui.paywall.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import co.telralio.subscription.common.Feature
import app.api.di.FragmentBuilder
import app.statekeeper.StateKeeperBinder
import viewmodel.keeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import app.feature.callback.FeatureListener
import app.paywall4.PaywallComponents
import app.paywall4.PaywallDependencies
import paywallresources.R
import subscription.paywall.PaywallView
import app.util2.VersionUtils

class PaywallFragment(private val dependencies: PaywallDependencies) : Fragment(R.layout.view_paywall) {
    lateinit var controller: FeatureListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit controller is set before the result listener
        // or onViewCreated use it.
        PaywallComponents.createFactory()
            .create(dependencies, instanceKeeper(), StateKeeperBinder.createStateKeeper(savedStateRegistry, discardSavedState = false) { true })
            .show(this)

        super.onCreate(savedInstanceState)

        // listen to subscribe fragment result
        parentFragment?.parentFragmentManager?.setFragmentResultListener("subscribe_result_key", this) { _, args ->
            controller.onFeatureSelected(
                if (VersionUtils.isTiramisuOrLater()) {
                    // From Android 13 on, the typed overload is used; a missing key yields null,
                    // which is passed on unchanged.
                    args.getParcelable("subscribe_feature_result", Feature::class.java)
                } else {
                    // Older releases only have the untyped, deprecated overload, whose type is
                    // inferred from onFeatureSelected's parameter.
                    @Suppress("Deprecation")
                    args.getParcelable("subscribe_feature_result")
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.onViewCreated(
            PaywallView(view),
            viewLifecycleOwner.essentyLifecycle(),
        )
    }

    companion object {
        fun provider(dependencies: PaywallDependencies): FragmentBuilder<PaywallFragment> =
            PaywallFragmentProvider({ PaywallFragment(dependencies) }, PaywallFragment::class)
    }
}
