/*
 * Chooses the UI shown while content is saved: the saving loader when the criterion asks for
 * progress, otherwise the no-dialog controller. Both come as dagger Lazy, so only the chosen one
 * is built on its first get, and each Lazy returns that same instance on later calls.
 */
package mobi.garlavel.social.share.video.view.factory

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.social.share.video.model.SaveContentCriterion
import mobi.garlavel.social.share.video.view.SaveContentUIController
import mobi.garlavel.social.share.video.view.empty.NoDialogUIController
import mobi.garlavel.social.share.video.view.loader.SaveLoaderUiController

@GalleryScope
internal class SaveContentUiControllerFactory @Inject constructor(
    private val saveContentCriterion: SaveContentCriterion,
    private val noDialogUIController: Lazy<NoDialogUIController>,
    private val loaderUiController: Lazy<SaveLoaderUiController>
) {

    fun getSaveContentUIController(): SaveContentUIController =
        if (saveContentCriterion.shouldShowSavingProgress()) loaderUiController.get() else noDialogUIController.get()
}
