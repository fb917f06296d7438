/*
 * Holds app-wide saving progress as LiveData and starts a background service to save content. Each
 * save first publishes a starting progress item for the content id, then starts the service. Later
 * progress arrives through onSavingDataChanged, and cancellation goes through a separately
 * assigned cancellable.
 */
package mobi.garlavel.social.share.video.model

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.entities.ContentSavingProgressData
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.social.share.video.model.service.SaveContentService

@Singleton
class ContentSaver @Inject constructor(private val context: Context) {
    /**
     * Starts as null, meaning no save is in progress.
     */
    private val progressLiveData: MutableLiveData<ProgressData> = MutableLiveData<ProgressData>().apply { value = null }
    val contentSavingLiveData: LiveData<ProgressData>
        get() = progressLiveData
    /**
     * Assigned from outside; while null, cancelSaving does nothing.
     */
    var cancellable: SavingCancellable? = null

    @MainThread
    fun saveContent(content: GarlaVel, from: String, trackingValueProvider: TrackingValueProvider, startLoadAfterAd: Boolean = false) {
        val contentId = content.id
        // Progress is published before the service starts, so observers see the save begin at
        // once.
        onSavingDataChanged(ContentSavingProgressData(contentId))
        context.startService(SaveContentService.createIntent(context, content, from, trackingValueProvider, startLoadAfterAd))
    }

    @MainThread
    fun onSavingDataChanged(contentSavingData: ProgressData) {
        Assert.assertRunOnMainThread()
        progressLiveData.value = contentSavingData
        // A complete item is still published first and then cleared to null, so active observers
        // get the final state before the reset.
        if (contentSavingData.isComplete) {
            progressLiveData.value = null
        }
    }

    @MainThread
    fun cancelSaving(contentId: String) {
        Assert.assertRunOnMainThread()
        cancellable?.cancelSave(contentId)
    }
}
