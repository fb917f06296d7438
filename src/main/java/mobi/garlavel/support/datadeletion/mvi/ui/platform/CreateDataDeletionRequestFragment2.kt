package mobi.garlavel.support.datadeletion.mvi.ui.platform

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.t0_2
import com.americasbestpics.R
import datadeletion.DaggerDataDeletionComponent
import datadeletion.DataDeletionDependencies
import app.viewbinding.ViewBinder
import account.deletion2.DataDeletionRequestView
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import lazyvalue.LazyFactory
import lifecycle.wrapLifecycle
import app.privacy.binding.PrivacyHtmlTagHandler
import mobi.garlavel.core.resources.ResourcesProvider
import statekeeper.stateKeeper
import toolbar.ToolbarController

/**
 * Has no no-arg constructor, so the default FragmentFactory cannot instantiate it; instances come
 * from createFragmentFactory.
 */
class CreateDataDeletionRequestFragment2(
    private val dependencies: DataDeletionDependencies,
) : Fragment(R.layout.fragment_create_data_deletion_request) {


    //region DI | DEPENDENCIES
    @Inject
    lateinit var viewModelFactory: t0_2

    @Inject
    lateinit var controller: ViewBinder

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var screenRouter: BuilderFragmentFactory

    @Inject
    lateinit var customTagHandler: PrivacyHtmlTagHandler
    //endregion

    //region PRIVATE FIELDS
    private val activityHelperLazy = LazyFactory.create {
        // Deferred because requireActivity() throws until the fragment is attached.
        ToolbarController(requireActivity() as AppCompatActivity)
    }

    private fun getActivityHelper(): ToolbarController = activityHelperLazy.value

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before any later
        // callback reads it.
        DaggerDataDeletionComponent.factory().create(
            dataDeletionDependencies = dependencies,
            instanceKeeper = instanceKeeper(),
            stateKeeper = stateKeeper(),
            activity = requireActivity()
        ).inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity's fragment manager rather than childFragmentManager, and scopes
        // updates to the view lifecycle so binding follows each view instance.
        controller.bind(
            view = DataDeletionRequestView(
                resourcesProvider = resourcesProvider,
                rootView = view,
                fragmentManager = requireActivity().supportFragmentManager,
                toolbar = getActivityHelper(),
                htmlTagHandler = customTagHandler,
                keyboardController = keyboardController
            ),
            updateScope = viewLifecycleOwner.lifecycle.wrapLifecycle()
        )
    }

    companion object {

        fun createFragmentFactory(dependencies: DataDeletionDependencies): FragmentBuilder<CreateDataDeletionRequestFragment2> {
            // The lambda captures dependencies, so every createFragment call builds a new fragment
            // with the same dependencies.
            val create = { CreateDataDeletionRequestFragment2(dependencies) }
            return object : FragmentBuilder<CreateDataDeletionRequestFragment2>(CreateDataDeletionRequestFragment2::class) {
                override fun createFragment(): CreateDataDeletionRequestFragment2 = create()
            }
        }
    }
}
