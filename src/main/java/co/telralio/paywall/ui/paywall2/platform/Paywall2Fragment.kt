/*
 * Shows a paywall screen driven by an injected Paywall2Controller. onCreate builds the DI
 * component and injects before anything else, then listens on the parent fragment's result channel
 * for a subscription Feature and forwards it to the controller. onViewCreated binds the controller
 * to a view wrapper for the view's lifetime.
 */
package co.telralio.paywall.ui.paywall2.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import buildversion.isAtLeastTiramisu
import co.telralio.subscription.common.Feature
import fragments.FragmentCreator
import javax.inject.Inject
import lifecycles.toLifecycle
import modules.fragmentModules
import paywall2controller.Paywall2Controller
import paywall2di.Paywall2Component
import paywall2di.Paywall2Dependencies
import paywall2ui.Paywall2View
import paywallres.PaywallLayouts
import scopes.fragmentScope

class Paywall2Fragment(private val dependencies: Paywall2Dependencies) :
    Fragment(PaywallLayouts.paywall2Fragment) {

    @Inject
    internal lateinit var controller: Paywall2Controller

    override fun onCreate(savedInstanceState: Bundle?) {
        Paywall2Component.builder()
            .build(
                dependencies,
                fragmentScope(this),
                fragmentModules(this),
            ).inject(this)

        // super.onCreate runs after injection, so the controller exists before the result listener
        // below can fire.
        super.onCreate(savedInstanceState)

        // If there is no parent fragment, no listener is registered and subscribe results never
        // reach the controller.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("subscribe_result_key", this) { _, args ->
            val result = if (isAtLeastTiramisu()) {
                args.getParcelable("subscribe_feature_result", Feature::class.java)
            } else {
                args.getParcelable<Feature>("subscribe_feature_result")
            }
            // A missing key yields null, which is passed on to the controller unchanged.
            controller.onSubscribeResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.bind(
            Paywall2View(view),
            viewLifecycleOwner.toLifecycle(),
        )
    }

    companion object Factory {

        fun provideFactory(dependencies: Paywall2Dependencies): FragmentCreator<Paywall2Fragment> =
            object : FragmentCreator<Paywall2Fragment>(Paywall2Fragment::class) {
                override fun create(): Paywall2Fragment = Paywall2Fragment(dependencies)
            }
    }
}
