/*
 * Hosts the giveaway success screen with the fragment_giveaway layout, the same layout the
 * purchase page uses. The Dagger component, built in onCreate from the dependencies and this
 * fragment, injects the controller. A lazily made FragmentComponent themed with Wallet_Theme
 * provides the layout inflater. onViewCreated then gives the controller a GiveawaySuccessViewImpl
 * over the inflated view plus the view's Essenty lifecycle.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessController
import mobi.garlavel.wallet.ui.giveaway.successpage.di.DaggerGiveawaySuccessComponent
import mobi.garlavel.wallet.ui.giveaway.successpage.di.GiveawaySuccessDependencies
import mobi.garlavel.wallet.ui.giveaway.successpage.view.GiveawaySuccessViewImpl
import fragmentcomponent.FragmentComponent

class GiveawaySuccessFragment(private val dependencies: GiveawaySuccessDependencies): Fragment(R.layout.fragment_giveaway) {

    @Inject
    lateinit var controller: GiveawaySuccessController

    /**
     * Built once, on the first onGetLayoutInflater call.
     */
    private val inflaterHolder by lazy { FragmentComponent(this, R.style.Wallet_Theme) }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerGiveawaySuccessComponent.factory().create(dependencies, this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return inflaterHolder.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own GiveawaySuccessViewImpl, bound to that view's lifecycle
        // rather than the fragment's.
        controller.onViewCreated(GiveawaySuccessViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    companion object {

        fun fragmentBuilder(dependencies: GiveawaySuccessDependencies) = object : FragmentBuilder<GiveawaySuccessFragment>(
            GiveawaySuccessFragment::class
        ) {
            // Captures the dependencies given to fragmentBuilder; every build() call returns a new
            // fragment.
            override fun build() = GiveawaySuccessFragment(dependencies)
        }
    }
}
