/*
 * Builds a paywall screen around an injected Paywall3Controller. The DI component is created and
 * injected first in onCreate, after which a listener on the parent fragment's results turns a
 * subscribe result into a Feature for the controller. When the view exists, the controller is
 * bound to a Paywall3View and the view lifecycle.
 */
package co.telralio.paywall.ui.paywall3.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import buildversion.isAtLeastTiramisu
import co.telralio.subscription.common.Feature
import fragments.FragmentCreator
import javax.inject.Inject
import lifecycles.toLifecycle
import modules.fragmentModules
import paywall3controller.Paywall3Controller
import paywall3di.Paywall3Component
import paywall3di.Paywall3Dependencies
import paywall3ui.Paywall3View
import paywallres.PaywallLayouts
import scopes.fragmentScope

class Paywall3Fragment(private val dependencies: Paywall3Dependencies) :
    Fragment(PaywallLayouts.paywall3Fragment) {

    @Inject
    internal lateinit var controller: Paywall3Controller

    override fun onCreate(savedInstanceState: Bundle?) {
        Paywall3Component.builder()
            .build(
                dependencies,
                fragmentScope(this),
                fragmentModules(this),
            ).inject(this)

        super.onCreate(savedInstanceState)

        // The listener sits on the parent fragment's result API under "subscribe_result_key", so
        // the sender must post to that same fragment manager with that key.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("subscribe_result_key", this) { _, args ->
            val result = if (isAtLeastTiramisu()) {
                args.getParcelable("subscribe_feature_result", Feature::class.java)
            } else {
                args.getParcelable<Feature>("subscribe_feature_result")
            }
            // result is null when the bundle has no "subscribe_feature_result" entry, and the
            // controller receives it as is.
            controller.onSubscribeResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.bind(
            Paywall3View(view),
            viewLifecycleOwner.toLifecycle(),
        )
    }

    companion object Factory {

        fun provideFactory(dependencies: Paywall3Dependencies): FragmentCreator<Paywall3Fragment> =
            object : FragmentCreator<Paywall3Fragment>(Paywall3Fragment::class) {
                override fun create(): Paywall3Fragment = Paywall3Fragment(dependencies)
            }
    }
}
