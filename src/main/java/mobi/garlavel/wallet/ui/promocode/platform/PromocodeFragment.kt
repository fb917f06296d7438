/*
 * Hosts the promocode screen. onCreate builds a Dagger component from the constructor
 * dependencies, the Essenty instance and state keepers and the PromocodeId argument, then injects
 * the fields. onViewCreated wraps the inflated view and hands it, with the view lifecycle, to the
 * controller. The companion returns a FragmentBuilder that pairs a creator with the fragment
 * class.
 */
package mobi.garlavel.wallet.ui.promocode.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.wallet.ui.WalletCoordinator
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeController
import mobi.garlavel.wallet.ui.promocode.di.DaggerPromocodeComponent
import mobi.garlavel.wallet.ui.promocode.di.PromocodeDependencies
import mobi.garlavel.wallet.ui.promocode.view.PromocodeViewImpl
import com.arkivanov.essenty.statekeeper.stateKeeper
import fragmentcomponent.FragmentComponent
import mobi.garlavel.wallet.R

class PromocodeFragment(
    private val dependencies: PromocodeDependencies
) : Fragment(R.layout.fragment_promocode) {

    @Inject
    internal lateinit var controller: PromocodeController

    @Inject
    internal lateinit var walletCoordinator: WalletCoordinator

    /**
     * Built lazily on the first inflater request, so one instance serves this fragment for its
     * whole life.
     */
    private val component: FragmentComponent by lazy {
        FragmentComponent(this, R.style.Theme_Wallet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // lifecycle work. requireArguments throws if the fragment has no arguments bundle, while a
        // missing PromocodeId key yields the default instead of null.
        DaggerPromocodeComponent.factory()
            .create(
                dependencies,
                instanceKeeper(),
                stateKeeper(),
                requireArguments().getString("PromocodeId", "")
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return component.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view wrapper is made each time a view is created, and the view lifecycle ends at
        // onDestroyView, before the fragment itself is destroyed.
        controller.onViewCreated(
            view = PromocodeViewImpl(view, requireActivity().supportFragmentManager),
            lifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object FACTORY {
        fun fragmentBuilder(dependencies: PromocodeDependencies): FragmentBuilder<PromocodeFragment> {
            return PromocodeFragmentProvider(
                PromocodeFragmentCreator(dependencies),
                PromocodeFragment::class
            )
        }
    }
}
