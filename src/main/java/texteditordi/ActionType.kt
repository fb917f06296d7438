/*
 * Assembles the text post editor for a fragment from a studio component, the app and activity
 * components, and the values passed to its factory. inject first builds shared helpers, an
 * analytics object and a dialog helper. It then builds a store through a component that takes crop
 * boundaries, publishing, error handling, content validation and state keeping. Finally it wraps
 * that store in a controller and gives the controller to the fragment. inject depends on the
 * activity component looked up for the activity given to the factory.
 */
package texteditordi

import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogHelper
import app.fragment.components.Injector
import app.main.navigation.ExperimentsChecker
import app.textpost.editor.GeoLocationFlow
import app.textpost.editor.TextPostEditorControllerImpl
import com.arkivanov.essenty.statekeeper.StateKeeper
import dalrarix.CropBoundariesRepositoryImpl
import error.ErrorHandler
import geo.GeoAnalyticsTracker
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.studio.di.StudioComponent
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.textpost.ui.editor.platform.TextPostEditorFragment
import publication.PublishPresenter
import publication.StudioPublishLauncher
import studio.evranor.mapper.PostPublishStateMapper
import studio.rennono.BoundariesController
import studio.talmetec.StudioAnalytics
import studio.zallario.StudioContentValidator
import viewmodel.keeper.InstanceKeeper

/**
 * Keeps the factory's values until inject runs. studioMediaContent may be null and reaches the
 * store unchanged.
 */
class ActionType private constructor(
    private val studioComponent: StudioComponent,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val activity: AppCompatActivity,
    private val studioMediaContent: StudioMediaContent?,
    private val pickMediaProvider: () -> Unit
) {

    fun inject(fragment: TextPostEditorFragment) {
        val appComponent = Injector.getAppComponent()
        // Looked up on each inject call from the stored activity. Its event tracker, experiment
        // and feature helpers, navigation, result managers and preferences feed the objects below.
        val activityComponent = Injector.requireActivityComponent(activity)
        // One analytics instance is shared by the publish launcher, the error handler and the
        // controller, so all three report through the same tracker and studio criterion.
        val studioAnalytics = StudioAnalytics(activityComponent.innerEventsTracker, studioComponent.studioCriterion)
        // The same dialog helper goes to the controller and to the fragment as its dialog factory.
        val dialogHelper = DialogHelper(activity)
        // This is the fully qualified StudioComponent from app.studio.main, a different type from
        // the studio component parameter. createStore returns the store that the controller below
        // wraps.
        val textPostEditorStore = app.studio.main.StudioComponent(
            appComponent.storeFactory,
            appComponent.coroutinesDispatchersProvider,
            activity,
            instanceKeeper,
            studioComponent.studioCriterion,
            BoundariesController(activity, CropBoundariesRepositoryImpl(appComponent.retrofit)),
            PublishPresenter(
                StudioPublishLauncher(
                    activity,
                    appComponent.publicationManager,
                    studioAnalytics,
                    ExperimentsChecker(activityComponent.garlaVelAppExperimentsHelper)
                ),
                ContentProgressDialogController(activity.supportFragmentManager)
            ),
            ErrorHandler(activity, RequestErrorConsumer(activity, studioComponent.gson), studioAnalytics),
            studioMediaContent,
            stateKeeper,
            StudioContentValidator(activity, activityComponent.garlaVelAppFeaturesHelper)
        ).createStore()
        // The controller receives the pick media callback unchanged, so choosing media runs the
        // lambda supplied to the factory.
        fragment.controller = TextPostEditorControllerImpl(
            textPostEditorStore,
            PostPublishStateMapper(appComponent.resourcesProvider),
            appComponent.coroutinesDispatchersProvider,
            activityComponent.rootNavigationController,
            GeoLocationFlow(
                activity,
                activityComponent.rxActivityResultManager,
                activityComponent.geoCriterion,
                GeoAnalyticsTracker(activityComponent.innerEventsTracker)
            ),
            activityComponent.prefs,
            dialogHelper,
            studioAnalytics,
            pickMediaProvider,
            activityComponent.resultListenerManager
        )
        fragment.dialogFactory = dialogHelper
    }

    class Factory {
        fun create(
            studioComponent: StudioComponent,
            instanceKeeper: InstanceKeeper,
            stateKeeper: StateKeeper,
            activity: AppCompatActivity,
            studioMediaContent: StudioMediaContent?,
            pickMediaProvider: () -> Unit
        ): ActionType = ActionType(studioComponent, instanceKeeper, stateKeeper, activity, studioMediaContent, pickMediaProvider)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
