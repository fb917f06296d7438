/*
 * Shows the orders for one product type. onCreate builds the Dagger component from the constructor
 * dependencies, the instance and state keepers and the ProductType read from the arguments, then
 * injects the controller and dispatcher provider. The layout inflater comes from a
 * FragmentComponent that is built with the wallet theme. Each time a view is created, the
 * controller gets a new FilteredOrdersViewImpl and the view lifecycle. It can then bind to that
 * view and release it when the view is destroyed, while the fragment itself lives on.
 */
package mobi.garlavel.wallet.ui.filteredorders.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersController
import mobi.garlavel.wallet.ui.filteredorders.di.DaggerFilteredOrdersComponent
import mobi.garlavel.wallet.ui.filteredorders.di.FilteredOrdersDependencies
import mobi.garlavel.wallet.ui.filteredorders.view.FilteredOrdersViewImpl
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import fragmentcomponent.FragmentComponent
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.wallet.R

/**
 * Shows the orders filtered by the product type passed in the arguments.
 */
class FilteredOrdersFragment(
    private val dependencies: FilteredOrdersDependencies
) : Fragment(R.layout.fragment_filtered_orders) {

    /**
     * Lazy so that it is created only when the inflater is first requested, once the fragment
     * exists.
     */
    private val adapter by lazy {
        FragmentComponent(this, R.style.Wallet_Theme)
    }

    @Inject
    lateinit var controller: FilteredOrdersController

    @Inject
    lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // lifecycle callback uses them.
        DaggerFilteredOrdersComponent.factory()
            .create(
                dependencies,
                instanceKeeper(),
                stateKeeper(),
                requireArguments()
                    .getSerializable("product_type") as ProductType
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Every view this fragment inflates goes through this inflater, so the layout given to the
        // constructor is built with it.
        return adapter.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view wrapper is made for each view, and it is tied to viewLifecycleOwner rather
        // than to the fragment. After the view is destroyed and created again, the controller gets
        // a fresh one.
        controller.onViewCreated(
            FilteredOrdersViewImpl(
                view,
                coroutinesDispatchersProvider
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {

        /**
         * Each build() call creates a new fragment around the same dependencies object.
         */
        fun fragmentBuilder(dependencies: FilteredOrdersDependencies): FragmentBuilder<FilteredOrdersFragment> {
            return object : FragmentBuilder<FilteredOrdersFragment>(FilteredOrdersFragment::class) {
                override fun build() = FilteredOrdersFragment(dependencies)
            }
        }
    }
}
