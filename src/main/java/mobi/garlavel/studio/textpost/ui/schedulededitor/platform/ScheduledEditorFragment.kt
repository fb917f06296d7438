/*
 * Shows the editor for one scheduled post. Creating the fragment builds a DI component from the
 * fragment's arguments and injects the controller and the dialog helper. Once the view exists, a
 * ScheduledPostView wrapper is bound to the controller under the view lifecycle. The controller
 * toggles a shared progress dialog through the wrapper's showProgress and hideProgress callbacks,
 * and onDestroyView dismisses that dialog.
 */
package mobi.garlavel.studio.textpost.ui.schedulededitor.platform

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.americasbestpics.R
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import com.arkivanov.essenty.lifecycle.essentyLifecycle as wrapOwner
import schedulededitor.ScheduledEditorController
import app.dialog.DialogHelper
import app.schedule.di.DaggerScheduleComponent
import app.schedule.di.ScheduledEditorComponent
import app.schedule.di.ScheduledEditorDependencies
import app.fragment.components.Injector
import content.request.ContentDeleteRequest
import content.request.ContentPatchRequest
import error.ErrorHandler
import mobi.garlavel.rest.RequestErrorConsumer
import studio.talmetec.StudioAnalytics
import studio.di.StudioComponentProvider
import app.schedule.ui.ScheduledPostView
import app.util2.VersionUtils

class ScheduledEditorFragment : Fragment(R.layout.fragment_studio_scheduled_editor) {

    @Inject
    lateinit var controller: ScheduledEditorController

    @Inject
    lateinit var dialogFactory: DialogHelper

    private var dialog: AppCompatDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate so that the injected fields
        // are set before the base class runs its create logic. requireArguments throws if the
        // fragment was added without a bundle.
        val scheduledEditorComponent: ScheduledEditorComponent = DaggerScheduleComponent.builder()
            .create(
                createScheduledEditorDependencies(),
                instanceKeeper(),
                requireActivity() as AppCompatActivity,
                if (VersionUtils.isTiramisuOrLater()){
                    // The typed getParcelable overload is used only on the versions where it
                    // exists; the older untyped call covers the rest. Either call yields null when
                    // the key is absent.
                    requireArguments().getParcelable<ScheduleContentInfo>(SCHEDULED_CONDENT_KEY, ScheduleContentInfo::class.java)
                }else{
                    // Bundle.getLong falls back to 0 when CONTENT_TIME_KEY is missing, so a
                    // fragment without a time gets ScheduledTimeSec(0).
                    requireArguments().getParcelable<ScheduleContentInfo>(SCHEDULED_CONDENT_KEY)
                },
                ScheduledTimeSec(requireArguments().getLong(CONTENT_TIME_KEY)))

        scheduledEditorComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the component's dependencies from the activity's studio component, the activity
     * component and the app component. It throws ClassCastException unless the host activity is
     * both an AppCompatActivity and a StudioComponentProvider.
     */
    private fun createScheduledEditorDependencies(): ScheduledEditorDependencies {
        val activity = requireActivity() as AppCompatActivity
        val studioComponent = (activity as StudioComponentProvider).provideStudioComponent()
        val activityComponent = Injector.requireActivityComponent(activity)
        val appComponent = Injector.getAppComponent()
        val rootNavigationController = activityComponent.rootNavigationController
        return object : ScheduledEditorDependencies {
            /**
             * One rootNavigationController instance backs both mediaLoader and router.
             */
            override val mediaLoader = rootNavigationController
            override val router = rootNavigationController
            override val navigation = ContentPatchRequest()
            override val imageRepository = ErrorHandler(
                activity,
                RequestErrorConsumer(activity, studioComponent.gson),
                StudioAnalytics(activityComponent.innerEventsTracker, studioComponent.studioCriterion)
            )
            override val screenNavigator = DialogHelper(activity)
            override val storeProvider = ContentDeleteRequest()
            override val coroutinesDispatchersProvider = appComponent.coroutinesDispatchersProvider
            override val resourcesProvider = appComponent.resourcesProvider
            override val storeFactory = appComponent.storeFactory
        }
    }

    companion object {
        /**
         * These keys must be used by whoever builds the argument bundle, because onCreate reads
         * both keys back.
         */
        const val SCHEDULED_CONDENT_KEY =
            "mobi.garlavel.studio.ScheduledEditorFragment.SCHEDULED_CONDENT_KEY"
        const val CONTENT_TIME_KEY =
            "mobi.garlavel.studio.ScheduledEditorFragment.CONTENT_TIME_KEY"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is created for each view, so it is dismissed when that view goes away and is
        // not left attached after the view is destroyed.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scheduledPostView = ScheduledPostView(view,
            showProgress = { showDialog() },
            hideProgress = { dismissDialog() })
        // wrapOwner converts the AndroidX view lifecycle owner into an Essenty lifecycle, which
        // ties the binding to the view rather than to the fragment.
        controller.bind(scheduledPostView, viewLifecycleOwner.wrapOwner())
        // The dialog is created after bind, so a showProgress callback made before this line finds
        // dialog null and does nothing.
        dialog = dialogFactory.createProgressDialog()
    }

    private fun showDialog() {
        dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }
}
