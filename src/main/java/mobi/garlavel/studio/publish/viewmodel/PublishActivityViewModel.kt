/*
 * Holds the publish screen's state (publish time, description text and map location as LiveData,
 * plus content category ids) and runs patch and remove requests through their repositories. Each
 * request is observed on the main thread and raises a running flag from subscription until it
 * ends. Its outcome goes into a LiveDataObserver, whose LiveData the screen watches. onCleared
 * cancels both subscriptions before the ViewModel is discarded.
 */
package mobi.garlavel.studio.publish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.studio.publish.model.PublishTime
import mobi.garlavel.studio.publish.repository.PatchRepository
import mobi.garlavel.studio.publish.repository.RemoveRepository
import mobi.garlavel.util.rx.LiveDataObserver

class PublishActivityViewModel @Inject constructor(
    private val patchRepository: PatchRepository,
    private val removeRepository: RemoveRepository,
) : ViewModel() {

    /**
     * Set to true in doOnSubscribe and back to false in doFinally, so it is true only while a
     * patch request is in flight; the private setter keeps every write inside this class.
     */
    var isPatchRunning = false
        private set
    var isRemoveRunning = false
        private set

    private val publishDateTime = MutableLiveData<PublishTime?>()
    private val description = MutableLiveData<String?>()

    private val geoData = MutableLiveData<LatLng?>()

    /**
     * Each observer is passed straight to subscribe below, and its liveData is what
     * patchStatusData and removeStatusData expose.
     */
    private val patchStatus = LiveDataObserver<Any>(MutableLiveData())
    private val removeStatus = LiveDataObserver<Any>(MutableLiveData())

    var contentCategoriesIds = arrayListOf<String>()

    /**
     * Read from the current PublishTime, so both are null until setPublishDateTime is called, and
     * null again once onCleared resets it.
     */
    val banUntil: Long? get() = publishDateTime.value?.banUntilSec
    val publishAt: Long? get() = publishDateTime.value?.publishAtSec
    val descriptionData: LiveData<String?> get() = description
    val geo: LatLng? get() = geoData.value
    val geoLiveData: LiveData<LatLng?> get() = geoData
    val patchStatusData: LiveData<Resource<Any>> get() = patchStatus.liveData
    val publishDateTimeData: LiveData<PublishTime?> get() = publishDateTime
    val removeStatusData: LiveData<Resource<Any>> get() = removeStatus.liveData

    /**
     * Cancelling first stops a late result from being delivered after clearing; resetting
     * publishDateTime makes banUntil and publishAt read null from then on.
     */
    override fun onCleared() {
        patchStatus.cancelSubscription()
        removeStatus.cancelSubscription()
        publishDateTime.value = null
        super.onCleared()
    }

    /**
     * doFinally resets the flag on success, error or disposal, so a failed patch does not leave
     * isPatchRunning stuck at true.
     */
    fun patchContent(
        id: String,
        tags: String?,
        onlyForSubscribers: Boolean,
        publishAt: Long?,
        description: String?,
        lat: Double?,
        lon: Double?
    ) = patchRepository.patchContent(
        id,
        tags,
        onlyForSubscribers,
        publishAt,
        description,
        lat,
        lon
    )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { isPatchRunning = true }
        .doFinally { isPatchRunning = false }
        .subscribe(patchStatus)

    /**
     * Mirrors patchContent, tracking the request with isRemoveRunning and sending its outcome to
     * removeStatus.
     */
    fun removeContent(id: String) = removeRepository.removeContent(id)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { isRemoveRunning = true }
        .doFinally { isRemoveRunning = false }
        .subscribe(removeStatus)

    fun setDescriptionText(description: String?) {
        this.description.value = description
    }

    fun setGeo(latLng: LatLng?) {
        geoData.value = latLng
    }

    /**
     * The parameter is non-null, so publishDateTime only becomes null through onCleared.
     */
    fun setPublishDateTime(publishTime: PublishTime) {
        publishDateTime.value = publishTime
    }
}
