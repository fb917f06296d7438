/*
 * Keeps one LiveData slot per content id for feed images and one for preview images, inside a
 * ViewModel so the slots last as long as it does. Callers create slots with the ensure methods,
 * then read them with the getters. release and onCleared pass the slots' contents back to the
 * bitmap pool and remove them from the maps.
 */
package app.gallery2

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bitmap.pool.BitmapPool
import app.bitmap.pool.putResource
import app.download.DownloadResource

class GalleryBitmapCache(private val bitmapPool: BitmapPool) : ViewModel() {
    private val feedCache = ArrayMap<String, MutableLiveData<DownloadResource<*>>>()
    private val previewCache = ArrayMap<String, MutableLiveData<DownloadResource<*>>>()
    private val lock = Any()

    /**
     * Returns the existing slot, or adds a new one whose value starts as null. Only the insertion
     * runs while holding lock.
     */
    private fun <Type> getOrCreateEntry(map: MutableMap<String, MutableLiveData<Type>>, contentId: String): MutableLiveData<Type> {
        var state = map[contentId]
        if (state == null) {
            state = MutableLiveData<Type>()
            state.value = null
            synchronized(lock) {
                map[contentId] = state
            }
        }
        return state
    }

    /**
     * Hands every slot in both maps to the pool before clearing them, so no bitmaps are held once
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        feedCache.values.forEach {
            bitmapPool.putResource(it)
        }
        feedCache.clear()
        previewCache.values.forEach {
            bitmapPool.putResource(it)
        }
        previewCache.clear()
    }

    fun ensureFeed(contentId: String) {
        getOrCreateEntry(feedCache, contentId)
    }

    fun ensurePreview(contentId: String) {
        getOrCreateEntry(previewCache, contentId)
    }

    fun release(contentId: String) {
        // Either removal may find nothing. The result, null or not, is still handed to
        // putResource.
        val feed = feedCache.remove(contentId)
        val preview = previewCache.remove(contentId)
        bitmapPool.putResource(feed)
        bitmapPool.putResource(preview)
    }

    fun getFeed(contentId: String): MutableLiveData<DownloadResource<*>>? {
        return feedCache[contentId]
    }

    /**
     * Counts only feed slots; preview slots are not included.
     */
    fun size(): Int {
        return feedCache.size
    }

    fun getPreview(contentId: String): MutableLiveData<DownloadResource<*>>? {
        return previewCache[contentId]
    }
}
