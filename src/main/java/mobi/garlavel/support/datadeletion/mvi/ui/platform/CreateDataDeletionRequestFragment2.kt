/*
 * Hosts the data deletion request screen, building a Dagger component per fragment from the
 * constructor's dependencies and Essenty keepers, then handing a view wrapper to the controller.
 * Because the constructor takes an argument, instances come through createBuilder rather than the
 * platform's default no-argument instantiation. Injection happens in onCreate, and the controller
 * gets a new CreateDataDeletionViewImpl each time a view is created, bound to the view lifecycle
 * rather than the fragment's.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.americasbestpics.R
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.support.datadeletion.mvi.di.DaggerDataDeletionComponent
import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionController
import mobi.garlavel.support.datadeletion.mvi.ui.platform.factory.CreateDataDeletionRequestFragmentBuilder
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionViewImpl
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import lazyvalue.LazyFactory
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.main.toolbar.ToolbarController

class CreateDataDeletionRequestFragment2(
    private val dependencies: DataDeletionDependencies,
) : Fragment(R.layout.fragment_create_data_deletion_request) {


    //region DI | DEPENDENCIES
    @Inject
    lateinit var savedStateHandle: SavedStateHandle

    @Inject
    lateinit var controller: CreateDataDeletionController

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    @Inject
    lateinit var customTagHandler: CustomTagHandler
    //endregion

    //region PRIVATE FIELDS
    private val activityHelperLazy = LazyFactory.create {
        // Lazy so requireActivity runs only when first used, after attachment; the cast throws
        // ClassCastException if the host is not an AppCompatActivity.
        ToolbarController(requireActivity() as AppCompatActivity)
    }

    private fun getActivityHelper(): ToolbarController = activityHelperLazy.value

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate ensures the fields exist before any base-class work in
        // onCreate. The instance keeper and state keeper let graph objects outlive configuration
        // changes and save state.
        DaggerDataDeletionComponent.factory().create(
            dependencies = dependencies,
            instanceKeeper = instanceKeeper(),
            stateKeeper = stateKeeper(),
            activity = requireActivity()
        ).inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dialogs shown through this view go to the activity's fragment manager, not
        // childFragmentManager. The view lifecycle ends the controller's binding when the view is
        // destroyed, even if the fragment itself stays.
        controller.onViewCreated(
            CreateDataDeletionViewImpl(
                resourcesProvider = resourcesProvider,
                root = view,
                fragmentManager = requireActivity().supportFragmentManager,
                toolbarController = getActivityHelper(),
                customTagHandler = customTagHandler,
                keyboardController = keyboardController
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {

        /**
         * Callers use this builder because the fragment cannot be created without its
         * dependencies.
         */
        fun createBuilder(dependencies: DataDeletionDependencies): FragmentBuilder<CreateDataDeletionRequestFragment2> =
            CreateDataDeletionRequestFragmentBuilder(dependencies)
    }
}
