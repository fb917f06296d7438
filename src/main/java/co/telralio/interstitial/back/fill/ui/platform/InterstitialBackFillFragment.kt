/*
 * Shows a full-screen interstitial whose content comes from an injected argument. In onCreate the
 * fragment builds its own DI component, injects the argument and controller, then makes the host
 * window draw under the status bar. In onViewCreated it wraps the inflated layout and the
 * argument's model in a view and binds the controller to it for the view's lifetime. The
 * constructor takes dependencies, so instances are built through the creator in Factory.
 */
package co.telralio.interstitial.back.fill.ui.platform

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import controllers.ViewController
import fragments.FragmentCreator
import interstitialargs.InterstitialArgument
import interstitialdi.InterstitialComponent
import interstitialdi.InterstitialDependencies
import interstitialres.InterstitialLayouts
import interstitialui.InterstitialBackFillContract
import interstitialui.InterstitialBackFillView
import javax.inject.Inject
import lifecycles.toLifecycle
import modules.fragmentModules
import scopes.fragmentScope

class InterstitialBackFillFragment(private val dependencies: InterstitialDependencies) :
    Fragment(InterstitialLayouts.fragmentInterstitialBackFill) {

    @Inject
    internal lateinit var argument: InterstitialArgument

    @Inject
    internal lateinit var controller: ViewController<InterstitialBackFillContract>

    /**
     * This changes the host activity's window, not just this fragment, and nothing here sets it
     * back when the fragment leaves.
     */
    private fun configureStatusBar() {
        val window = requireActivity().window
        // Turning off decor fitting lets content extend under the status bar, and the transparent
        // color makes that content visible through it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Injection comes before super.onCreate so argument and controller are set before any later
     * callback reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InterstitialComponent.builder()
            .build(
                dependencies,
                fragmentScope(this),
                fragmentModules(this),
                requireActivity(),
            ).inject(this)
        super.onCreate(savedInstanceState)
        configureStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle, not the fragment's, ties the controller to each new view
        // after the fragment's view is destroyed and recreated.
        controller.bind(InterstitialBackFillView(view, argument.model()), viewLifecycleOwner.toLifecycle())
    }

    companion object Factory {
        /**
         * Returns a [FragmentCreator] that builds the fragment with the given dependencies.
         */
        fun provideFactory(dependencies: InterstitialDependencies): FragmentCreator<InterstitialBackFillFragment> =
            object : FragmentCreator<InterstitialBackFillFragment>(InterstitialBackFillFragment::class) {
                override fun create(): InterstitialBackFillFragment = InterstitialBackFillFragment(dependencies)
            }
    }
}
