package mobi.garlavel.wallet.ui.promocode.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import dispatchers.DispatchersProvider
import instancekeeper.instanceKeeper
import javax.inject.Inject
import navigation.FragmentFactory
import promocodecontroller.PromocodeController
import promocodedi.PromocodeComponentFactory
import promocodedi.PromocodeDependencies
import promocodeview.PromocodeView
import statekeeper.stateKeeper
import ui.FragmentComponent
import wallet.R

/**
 * Takes its dependencies through the constructor, so it must be built through FACTORY, not by the
 * default no-argument instantiation.
 */
internal class PromocodeFragment(
    private val dependencies: PromocodeDependencies
) : Fragment(R.layout.fragment_promocode) {

    @Inject
    internal lateinit var controller: PromocodeController

    @Inject
    internal lateinit var dispatchersProvider: DispatchersProvider

    private val component: FragmentComponent by lazy {
        FragmentComponent(this, R.style.Theme_Wallet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set for every later
        // callback. A missing PromocodeId becomes an empty string; a missing arguments bundle
        // throws.
        PromocodeComponentFactory.builder()
            .create(
                dependencies = dependencies,
                instanceKeeper = instanceKeeper(),
                stateKeeper = stateKeeper(),
                promocodeId = requireArguments().getString("PromocodeId", "")
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return component.createLayoutInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so it binds again each time the view is recreated.
        controller.attach(
            view = PromocodeView(view, requireActivity().supportFragmentManager),
            lifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object FACTORY {
        fun create(dependencies: PromocodeDependencies): FragmentFactory<PromocodeFragment> {
            return PromocodeFragmentProvider(
                PromocodeFragmentCreator(dependencies),
                PromocodeFragment::class
            )
        }
    }
}
