/*
 * Holds one LiveData per content id for full downloads and one for thumbnails, and passes them to
 * the bitmap pool's tryToRecycle when an id is destroyed or the model is cleared.
 */
package mobi.garlavel.gallery

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.tryToRecycle
import javax.inject.Inject
import mobi.garlavel.gallery.cache.DownloadResource

class GalleryViewModel @Inject constructor(private val bitmapPool: BitmapPool) : ViewModel() {
    private val contentDataMap = ArrayMap<String, MutableLiveData<DownloadResource<*>>>()
    private val thumbDataMap = ArrayMap<String, MutableLiveData<DownloadResource<*>>>()
    private val lock = Object()
    /**
     * Returns the entry for the id, or creates one whose value is posted as null and stores it
     * under the lock.
     */
    private fun <Type> getOrCreateData(map: MutableMap<String, MutableLiveData<Type>>, contentId: String): MutableLiveData<Type> {
        return map[contentId] ?: run {
            val data = MutableLiveData<Type>().apply { postValue(null) }
            synchronized(lock) { map.put(contentId, data) }
            data
        }
    }

    /**
     * The returned data is not kept here; callers read it later through getContentData.
     */
    fun createContentData(contentId: String) {
        getOrCreateData(contentDataMap, contentId)
    }

    fun createThumbData(contentId: String) {
        getOrCreateData(thumbDataMap, contentId)
    }

    override fun onCleared() {
        super.onCleared()
        // Each remaining entry is offered to the pool before the maps are emptied.
        contentDataMap.values.forEach(bitmapPool::tryToRecycle)
        contentDataMap.clear()
        thumbDataMap.values.forEach(bitmapPool::tryToRecycle)
        thumbDataMap.clear()
    }

    fun destroyData(contentId: String) {
        // Removes both the content and the thumbnail entry for the id; for an unknown id the null
        // results are passed on to tryToRecycle as they are.
        val data = contentDataMap.remove(contentId)
        val thumbData = thumbDataMap.remove(contentId)
        bitmapPool.tryToRecycle(data)
        bitmapPool.tryToRecycle(thumbData)
    }

    fun getContentData(contentId: String) = contentDataMap[contentId]
    val contentDataCount: Int get() = contentDataMap.size
    fun getThumbData(contentId: String) = thumbDataMap[contentId]
}
