/*
 * Hosts the market screen. onCreate builds a Dagger component from the constructor dependencies,
 * the selected showcase id and placement read from the arguments, and the activity, then injects
 * the controller and starts it on the fragment lifecycle. Each onViewCreated builds a
 * MarketViewImpl and attaches it to the controller with the view lifecycle. Scroll states live in
 * an in-memory map owned by the fragment, so they outlast view recreation. They are dropped in
 * onDestroy, where the controller also receives the last view.
 */
package mobi.garlavel.wallet.ui.market.platform

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import fragmentcomponent.FragmentComponent
import mobi.garlavel.core.navigation.FragmentBuilder
import java.util.HashMap
import javax.inject.Inject
import mobi.garlavel.wallet.ui.market.controller.MarketController
import mobi.garlavel.wallet.ui.market.di.DaggerMarketComponent
import mobi.garlavel.wallet.ui.market.di.MarketDependencies
import mobi.garlavel.wallet.ui.market.view.MarketView
import mobi.garlavel.wallet.ui.market.view.MarketViewImpl
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.core.resources.ResourcesProvider
import walletresources.FragmentIds
import walletresources.FragmentLayouts

class MarketFragment(
    private val dependencies: MarketDependencies,
    private val resourcesProvider: ResourcesProvider
) : Fragment(FragmentLayouts.market) {

    @Inject
    lateinit var controller: MarketController

    private val lazyComponent = lazy {
        FragmentComponent(this, FragmentIds.theme)
    }

    /**
     * Holds the last view created; it is null until the first onViewCreated and is never reset, so
     * onDestroy passes null when no view was ever made.
     */
    private var viewComponent: MarketView? = null

    // States saved and restored by the market view, cleared when the fragment is destroyed
    private val savedStates: HashMap<Pair<Int, CharSequence>, Parcelable?> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments bundle, while a missing
        // showcase id or placement key just yields null for that value.
        DaggerMarketComponent.factory()
            .create(
                dependencies,
                requireArguments().getString("selected_showcase_id"),
                requireArguments().getParcelable<Placement>("PLACEMENT_ID"),
                requireActivity()
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        // Started on the fragment lifecycle, unlike the per-view attachment in onViewCreated, so
        // this part of the controller spans every view the fragment creates.
        controller.onCreated(essentyLifecycle())
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy(viewComponent)
        // Runs after the controller is told, so the scroll states end with the fragment instance;
        // they are kept only in memory and never written to the saved-state bundle.
        savedStates.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return lazyComponent.value.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentManager = requireActivity().supportFragmentManager
        // Both callbacks go through the fragment's map, so a recreated view can read back the
        // state its predecessor saved under the same key.
        viewComponent = MarketViewImpl(
            root = view,
            saveScrollState = { key, state -> savedStates[key] = state },
            getScrollState = { savedStates[it] },
            resourcesProvider = resourcesProvider,
            fragmentManager = fragmentManager,
        )
        controller.onViewCreated(viewComponent!!, viewLifecycleOwner.essentyLifecycle())
    }

    companion object {
        fun fragmentBuilder(
            dependencies: MarketDependencies,
            resourcesProvider: ResourcesProvider
        ): FragmentBuilder<MarketFragment> = FragmentBuilder {
            MarketFragment(dependencies, resourcesProvider)
        }
    }
}
