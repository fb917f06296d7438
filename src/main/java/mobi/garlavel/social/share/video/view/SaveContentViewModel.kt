/*
 * Holds the one content item being saved and keeps it across view model lifetimes: onCleared
 * writes the content to ContentSavingRepository and its id to Prefs, and init reads both back. A
 * forever observer on the saver's progress drops that record once a save completes. savePrepared
 * passes the prepared content to NoDialogUIController.
 */
package mobi.garlavel.social.share.video.view

import androidx.lifecycle.Observer
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.ContentSavingRepository
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.social.share.video.view.empty.NoDialogUIController

@GalleryScope
class SaveContentViewModel @Inject constructor(
    private val prefs: Prefs,
    private val contentSavingRepository: ContentSavingRepository,
    private val manager: ContentSaver,
    private val noDialogUIController: NoDialogUIController
) {

    var savingContent: GarlaVel? = null
        private set

    /**
     * Only a completed progress item clears the record, and only while content is held, so the
     * next view model restores nothing.
     */
    private val progressObserver: Observer<ProgressData?> = Observer {
        val currentSavingContent = savingContent
        if (it != null && it.isComplete && currentSavingContent != null) {
            prefs.remove("mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY")
            savingContent = null
        }
    }

    init {
        // Blocks the constructing thread until the repository emits the stored content.
        prefs.getString("mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY", null)?.let { contentId ->
            savingContent = contentSavingRepository.getContent(contentId).blockingFirst().result
        }

        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        manager.contentSavingLiveData.observeForever(progressObserver)
    }

    fun onCleared() {
        manager.contentSavingLiveData.removeObserver(progressObserver)
        noDialogUIController.clear()
        savingContent?.let {
            // The repository write runs on a worker thread, while the prefs id is written at once.
            ThreadsUtils.runOnWorkerThread({
                contentSavingRepository.putContent(it)
            })
            prefs.putString("mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY", it.id)
            savingContent = null
        }
    }

    fun prepare(content: GarlaVel) {
        savingContent = content
    }

    fun savePrepared(from: String) {
        val savingContent = savingContent
        if (savingContent == null) {
            Assert.fail("No content is prepared to save")
            return
        }
        noDialogUIController.onSaveStarted(savingContent, from)
    }
}
