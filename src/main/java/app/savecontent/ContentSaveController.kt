/*
 * Keeps one piece of content pending for saving, starts saving through the snack presenter, and
 * carries it across release by storing the content's id in Prefs. The constructor restores that
 * id. An observer on the manager's saving data drops both the pending content and the stored id
 * once progress reports complete. release must be called to unregister that observer.
 */
package app.savecontent

import androidx.lifecycle.Observer
import app.assertion.Assert
import app.mainthread.MainThread
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.app.prefs.Prefs
import contentsave.ContentSavingProgress
import content.save.ContentRepositoryWrapper
import content.save.ContentSaveController as ContentSaveManager
import vallazo.SaveFunnySnackPresenter
import mobi.garlavel.rest.content.GarlaVel

class ContentSaveController(
    private val prefs: Prefs,
    private val contentSavingRepository: ContentRepositoryWrapper,
    private val manager: ContentSaveManager,
    private val noDialogUIController: SaveFunnySnackPresenter
) {

    private val observer = Observer<ContentSavingProgress?> { onSavingStateChanged(it) }

    private var pendingContent: GarlaVel? = null

    init {
        // Restores the content that was stored when the controller was last released
        val preparedContentId = prefs.getString(PREF_SAVING_CONTENT_ID_KEY, null)
        if (preparedContentId != null) {
            // blockingFirst waits on the calling thread until the repository emits, so
            // construction blocks on this lookup.
            pendingContent = contentSavingRepository.getContentById(preparedContentId).blockingFirst().get()
        }
        // observeForever is not tied to a lifecycle, and only release removes this observer.
        manager.getSavingData().observeForever(observer)
    }

    fun setPendingContent(content: GarlaVel) {
        this.pendingContent = content
    }

    fun saveContent(from: String) {
        val pendingContent = pendingContent
        if (pendingContent == null) {
            Assert.fail("No content is prepared to save")
            return
        }
        noDialogUIController.startSaving(pendingContent, from)
    }

    private fun onSavingStateChanged(progress: ContentSavingProgress?) {
        val pendingContent = pendingContent
        // If progress completes while nothing is pending, the stored id stays in Prefs.
        if (progress != null && progress.isComplete && pendingContent != null) {
            prefs.remove(PREF_SAVING_CONTENT_ID_KEY)
            this.pendingContent = null
        }
    }

    fun release() {
        manager.getSavingData().removeObserver(observer)
        noDialogUIController.stopObserving()
        // The id is written to Prefs so the next constructor can restore this content, while
        // saveContentAsync runs deleteContent on the io scheduler.
        pendingContent?.let { content ->
            MainThread.completeRunnableOn({ saveContentAsync(content) }, Schedulers.io()).subscribe()
            val contentId = content.id
            prefs.putString(PREF_SAVING_CONTENT_ID_KEY, contentId)
            pendingContent = null
        }
    }

    private fun saveContentAsync(garlaVel: GarlaVel) {
        contentSavingRepository.deleteContent(garlaVel).subscribe()
    }

    companion object {
        private const val PREF_SAVING_CONTENT_ID_KEY = "mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY"
    }
}
