/*
 * Tracks the progress of each publication, keyed by a numeric id, as LiveData of Resource that
 * carries the content id once publishing succeeds. addPublication must run first: it creates the
 * LiveData in a loading state, and the set*Status methods post to it only while the id is still in
 * the map. On success the entry is dropped and the content id is remembered.
 * getPublicationLiveData can then still answer for that finished id.
 */
package mobi.garlavel.studio.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger.repository.livedata.Resource

@Singleton
class PublicationManager @Inject constructor() {

    private val liveDataByPublicationId = mutableMapOf<Long, MutableLiveData<Resource<String>>>()
    private val lastPublicationContentIds = mutableMapOf<Long, String>()

    /**
     * Ids are wall-clock milliseconds, so two calls within the same millisecond return equal ids,
     * and addPublication then sends the second one to Assert.fail.
     */
    fun generatePublicationId(): Long = System.currentTimeMillis()

    fun getPublicationLiveData(publicationId: Long): LiveData<Resource<String>>? {
        // A live entry wins. A finished id gets a new LiveData already holding success. An id that
        // is unknown or was removed without success yields null.
        return liveDataByPublicationId[publicationId] ?: lastPublicationContentIds[publicationId]?.let { createSuccessLiveData(it) }
    }

    fun addPublication(publicationId: Long) {
        // A duplicate id goes to Assert.fail and never replaces the LiveData that observers
        // already hold.
        if (liveDataByPublicationId.containsKey(publicationId)) {
            Assert.fail("The publications map has $publicationId key")
        } else {
            val submitActionLiveData = MutableLiveData<Resource<String>>()
            // postValue delivers the value asynchronously on the main thread, so this may be
            // called from any thread.
            submitActionLiveData.postValue(Resource.loading(null))
            liveDataByPublicationId[publicationId] = submitActionLiveData
        }
    }

    fun removePublication(publicationId: Long) {
        liveDataByPublicationId.remove(publicationId)
    }

    fun setSuccessStatus(publicationId: Long, contentId: String) {
        // Success is posted before the entry is removed, so observers of the existing LiveData
        // still receive it.
        liveDataByPublicationId[publicationId]?.postValue(Resource.success(contentId))
        liveDataByPublicationId.remove(publicationId)
        lastPublicationContentIds[publicationId] = contentId
    }

    fun setErrorStatus(publicationId: Long, message: String?) {
        // The entry stays in the map after an error, so a later setLoadingStatus or
        // setSuccessStatus reaches the same LiveData.
        liveDataByPublicationId[publicationId]?.postValue(Resource.error(message))
    }

    fun setLoadingStatus(publicationId: Long) {
        liveDataByPublicationId[publicationId]?.postValue(Resource.loading(null))
    }

    private fun createSuccessLiveData(contentId: String) = MutableLiveData<Resource<String>>().apply {
        // setValue is allowed only on the main thread, so a lookup that ends here must run there.
        value = Resource.success(contentId)
    }
}
