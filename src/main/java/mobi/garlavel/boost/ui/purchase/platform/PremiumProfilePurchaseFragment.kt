/*
 * Runs the premium profile purchase screen. It gets an MVI controller from a Dagger component and
 * hands the controller the view once that view exists. onCreate builds the component from the
 * constructor dependencies, the Essenty instance and state keepers and the activity, then injects
 * the controller. onGetLayoutInflater supplies an inflater from a FragmentComponent, and
 * onViewCreated passes PremiumProfilePurchaseViewImpl and the view lifecycle to the controller.
 */
package mobi.garlavel.boost.ui.purchase.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.statekeeper.stateKeeper
import fragmentcomponent.FragmentComponent
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.purchase.di.DaggerPremiumProfilePurchaseComponent
import mobi.garlavel.boost.ui.purchase.di.PremiumProfilePurchaseDependencies
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseViewImpl
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.mvi.MviController

/**
 * The fragment takes its dependencies in the constructor and has no no-argument constructor, so
 * instances are made through the builder below.
 */
class PremiumProfilePurchaseFragment(
    private val dependencies: PremiumProfilePurchaseDependencies
) : Fragment(R.layout.premium_profile_purchase_fragment) {
    companion object {
        fun fragmentBuilder(dependencies: PremiumProfilePurchaseDependencies): FragmentBuilder<PremiumProfilePurchaseFragment> =
            object : FragmentBuilder<PremiumProfilePurchaseFragment>(PremiumProfilePurchaseFragment::class) {
                override fun build(): PremiumProfilePurchaseFragment = PremiumProfilePurchaseFragment(dependencies)
            }
    }

    /**
     * This is built on first use, which happens when the framework first asks this fragment for a
     * layout inflater.
     */
    private val controllerHolder: FragmentComponent by lazy {
        FragmentComponent(
            this,
            R.style.Theme_PremiumProfile
        )
    }

    /**
     * The inject call in onCreate sets this, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: MviController<PremiumProfilePurchaseView>

    /**
     * Injection runs before super.onCreate, so the controller is in place before any later
     * lifecycle step reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerPremiumProfilePurchaseComponent
            .factory()
            .create(
                dependencies,
                instanceKeeper(),
                stateKeeper(),
                requireActivity()
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        controllerHolder.createInflater(savedInstanceState)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle is passed instead of the fragment's, so the lifecycle given to the
        // controller ends when the view is destroyed, even while the fragment lives on in the back
        // stack.
        controller.onViewCreated(
            PremiumProfilePurchaseViewImpl(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }
}
