/*
 * Tracks the progress of saving content through a LiveData that UI observers watch, and starts
 * SaveContentService to do the work. save publishes an initial progress entry for the content id
 * before the service is started.
 */
package content.save

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.assertion.Assert

import app.gallery2.KeyValueItem

import contentsave.ContentSavingProgress
import contentsave.ContentSavingProgressData

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.service.SaveContentService
import saving.ContentQueue

class ContentSaveController(private val context: Context) {

    private val savingData = MutableLiveData<ContentSavingProgress?>()
    private var listener: ContentQueue? = null

    init {
        savingData.value = null
    }

    fun getSavingData(): LiveData<ContentSavingProgress?> {
        return savingData
    }

    fun postSavingData(contentSavingData: ContentSavingProgress) {
        // LiveData.setValue must run on the main thread, and active observers are notified
        // synchronously on each assignment.
        Assert.assertUiThread()
        savingData.value = contentSavingData
        // A complete progress is delivered to active observers first and then replaced with null,
        // so null is the idle state.
        if (contentSavingData.isComplete) {
            savingData.value = null
        }
    }

    fun save(
        content: GarlaVel,
        from: String,
        trackingValueProvider: KeyValueItem,
        startLoadAfterAd: Boolean = false
    ) {
        postSavingData(ContentSavingProgressData(content.id))
        context.startService(
            SaveContentService.createIntent(
                context,
                content,
                from,
                trackingValueProvider,
                startLoadAfterAd
            )
        )
    }

    fun setListener(listener: ContentQueue?) {
        this.listener = listener
    }
}
