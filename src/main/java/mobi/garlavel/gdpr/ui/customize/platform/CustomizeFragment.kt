package mobi.garlavel.gdpr.ui.customize.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import customizecomponent.CustomizeComponentFactory
import gdpr.customize.CustomizeDependencies
import gdpr.customize.ui.CustomizeController
import app.api.di.FragmentBuilder
import app.gdpr.di.LayoutTypes
import instancekeeper.instanceKeeperForFragment
import app.itemlist.ItemListView
import javax.inject.Inject
import lifecycle.wrapOwner

class CustomizeFragment(
    private val dependencies: CustomizeDependencies
) : Fragment(LayoutTypes.resources) {

    @Inject
    lateinit var controller: CustomizeController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the controller exists before any lifecycle
        // callback uses it.
        CustomizeComponentFactory.builder()
            .create(dependencies, instanceKeeperForFragment(this))
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each recreated view gets a new ItemListView. The binding follows the view's lifecycle,
        // not the fragment's.
        controller.bind(ItemListView(view), viewLifecycleOwner.wrapOwner())
    }

    companion object {
        fun provider(
            dependencies: CustomizeDependencies
        ): FragmentBuilder<CustomizeFragment> =
            FragmentBuilder(
                factory = { CustomizeFragment(dependencies) },
                clazz = CustomizeFragment::class
            )
    }
}
