/*
 * Tracks the status of each publication as LiveData holding a Resource. addPublication creates an
 * entry in the loading state, errors and resets post to that entry, and setPublicationContentId
 * posts success and then moves the id into a map of finished content ids. A later lookup of a
 * finished id gets a new LiveData that already holds success with the content id.
 */
package publication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import mobi.garlavel.messenger.repository.livedata.Resource

class PublicationStatusStore {
    private val liveDataById: MutableMap<Long, MutableLiveData<Resource<String>>> = LinkedHashMap()
    private val contentIdsById: MutableMap<Long, String> = LinkedHashMap()

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun getPublicationLiveData(publicationId: Long): LiveData<Resource<String>>? =
        liveDataById[publicationId] ?: contentIdsById[publicationId]?.let(::createContentLiveData)

    private fun createContentLiveData(contentId: String): MutableLiveData<Resource<String>> =
        MutableLiveData<Resource<String>>().apply {
            // setValue sets the value immediately, so the returned LiveData already holds success
            // when a caller observes it, but it must be called on the main thread.
            setValue(Resource.success(contentId))
        }

    fun addPublication(publicationId: Long) {
        // A duplicate id triggers an assertion failure and keeps the existing entry.
        if (liveDataById.containsKey(publicationId)) {
            Assert.fail("The publications map has $publicationId key")
            return
        }

        liveDataById[publicationId] = MutableLiveData<Resource<String>>().apply {
            postValue(Resource.loading(null))
        }
    }

    fun setPublicationError(publicationId: Long, errorMessage: String?) {
        liveDataById[publicationId]?.postValue(Resource.error(errorMessage))
    }

    fun resetPublication(publicationId: Long) {
        liveDataById[publicationId]?.postValue(Resource.loading(null))
    }

    fun setPublicationContentId(publicationId: Long, contentId: String) {
        // Posting before removal lets observers of the existing LiveData receive success.
        liveDataById[publicationId]?.postValue(Resource.success(contentId))
        liveDataById.remove(publicationId)
        contentIdsById[publicationId] = contentId
    }

    fun removePublication(publicationId: Long) {
        // Only in-progress entries are removed; a finished content id stays available.
        liveDataById.remove(publicationId)
    }

}
