/*
 * Prepares picked studio media for editing and opens the editing screen. copyContentForEditing
 * copies the content's file into the cache directory and emits the same content pointing at the
 * copy. goToEditing records the choice in analytics, starts listening to the shared pre-cropping
 * state, and then asks the boundaries controller for crop boundaries. The first non-default state
 * that arrives opens the editor. After the editor opens, the pre-cropping state is dropped through
 * its controller.
 */
package mobi.garlavel.studio.v2.pick.main.interactions

import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.UriUtils
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.editing.precropping.StudioBoundariesController
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingState
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioContentChoiceInteractions @Inject constructor(
    private val activity: AppCompatActivity,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val rootNavigationController: RootNavigationController,
    private val studioBoundariesController: StudioBoundariesController,
    private val stateController: PreCroppingStateController,
    private val gifStateController: GifCropStateController
) : Interactions {

    /**
     * Collectors started by goToEditing run in this main-dispatcher scope, so the navigation calls
     * they make run on the main thread.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Method creates new content copy from original file for editing.
     */
    fun copyContentForEditing(studioContent: StudioMediaContent): Observable<StudioMediaContent> {
        // Every call targets the same fixed name in the cache directory, so each copy gets the
        // same file name as the one before. The mapped result keeps every other field of the
        // content and replaces only the uri.
        return with(UriUtils) {
            studioContent.uri.copyFile(activity, activity.cacheDir, EDITING_TEMP_FILE_NAME)
        }.map { copiedUri ->
            studioContent.copy(uri = copiedUri)
        }
    }

    fun goToEditing(studioContent: StudioMediaContent, backStack: Boolean = true) {
        val analyticsType = StudioAnalyticsManager.mapTypeForAnalytics(studioContent.mimeType)
        studioAnalyticsManager.trackStudioContentChoosed(analyticsType, studioContent.id, studioContent.source)
        // Only the first finished pre-cropping result opens the editor, so the initial
        // DefaultState is skipped and the collector then ends. The editor is opened with the
        // content and backStack carried by the state, not the arguments of this call.
        stateController.preCroppingState
            .filterNot { it is PreCroppingState.DefaultState }
            .take(1)
            .onEach { preCroppingState ->
                when (preCroppingState) {
                    is PreCroppingState.PreCroppingFailed -> {
                        openEditorAndDropState(preCroppingState.studioContent, preCroppingState.backStack)
                    }
                    is PreCroppingState.PreCroppingReady -> {
                        // Only the ready path turns on crop mode in the GIF controller and passes
                        // boundaries. The failed path opens the editor with null boundaries.
                        gifStateController.isNeedEnableCropMode = true
                        openEditorAndDropState(preCroppingState.studioContent, preCroppingState.backStack, preCroppingState.boundaries)
                    }
                    is PreCroppingState.DefaultState -> Unit
                }
            }.launchIn(scope)
        // This is called only after the collector above is launched. Its outcome reaches this
        // class through stateController.preCroppingState, not through a return value.
        studioBoundariesController.getBoundaries(activity, studioContent, backStack)
    }

    private fun openEditorAndDropState(
        studioContent: StudioMediaContent,
        backStack: Boolean,
        boundaries: CropImageBoundaries? = null
    ) {
        openEditor(studioContent, backStack, boundaries)
        // dropState runs after navigation on both the failed and the ready path, because both go
        // through this method.
        stateController.dropState()
    }

    private fun openEditor(studioContent: StudioMediaContent, backStack: Boolean, boundaries: CropImageBoundaries?) {
        val bundle = StudioEditingFragment.createArguments(studioContent, boundaries)
        // When true, navigateTo pushes the editor onto the existing navigation. When false,
        // newRoot makes the editor the new root.
        if (backStack) {
            rootNavigationController.navigateTo("StudioEditingFragment", bundle)
        } else {
            rootNavigationController.newRoot("StudioEditingFragment", bundle)
        }
    }

    companion object {
        private const val EDITING_TEMP_FILE_NAME = "editing_tempfile"
    }

}
