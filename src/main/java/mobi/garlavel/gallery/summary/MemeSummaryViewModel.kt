/*
 * Keeps the gallery item shown on the summary screen and sends description updates through the
 * repository, publishing their progress as Resource values through LiveDataObserver. Reading or
 * writing content goes straight to the backing LiveData, so every assignment reaches observers of
 * contentData. isPatchRunning is true from subscription until the update stream ends. Clearing the
 * view model cancels the patch subscription, then drops the content.
 */
package mobi.garlavel.gallery.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.rx.LiveDataObserver

class MemeSummaryViewModel(private val repository: UpdateDescriptionRepository) : ViewModel() {
    private val contentLiveData = MutableLiveData<GarlaVel?>()
    private val patchStatus = LiveDataObserver<String>(MutableLiveData<Resource<String>>())
    var isPatchRunning = false
        private set

    val contentData: LiveData<GarlaVel?>
        get() = contentLiveData

    var content: GarlaVel?
        get() = contentLiveData.value
        set(garlaVel) {
            // LiveData setValue must run on the main thread, so this setter is for main-thread
            // callers only.
            contentLiveData.value = garlaVel
        }

    val patchStatusData: LiveData<Resource<String>>
        get() = patchStatus.liveData

    override fun onCleared() {
        // Cancels the patch subscription before the content is set to null.
        patchStatus.cancelSubscription()
        contentLiveData.value = null
        super.onCleared()
    }

    fun updateDescription(id: String, description: String?) {
        repository.updateDescription(id, description)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isPatchRunning = true }
            .doFinally { isPatchRunning = false }
            .map { if (description != null) description else "" }
            .subscribe(patchStatus)
    }
}
