/*
 * Holds the current feed cache plus two live data streams for UI-thread observers: the displayed
 * item container and the central position. Every posted container is also reported to the crash
 * log tracker. Content lookups and removals go through the cache, so setCache must come first.
 * clearCache drops the cache and resets both streams.
 */
package gallery3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import app.crashlogs.CrashLogsTracker
import mobi.garlavel.gallery.presentation.model.FeedCache
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

class GalleryController(private val logsInfoWatcher: CrashLogsTracker) {
    private var cache: FeedCache? = null

    private val containerData = MutableLiveData<GalleryItemContainer>()
    val containerLiveData: LiveData<GalleryItemContainer>
        get() = containerData
    private val positionData = MutableLiveData(0)
    val positionLiveData: LiveData<Int>
        get() = positionData

    /**
     * requireNotNull throws IllegalArgumentException while no cache is set, so getFunny and
     * removeContent fail before setCache or after clearCache.
     */
    private val requireCache: FeedCache
        get() = requireNotNull(cache)

    private fun postContainer(container: GalleryItemContainer) {
        Assert.assertUiThread()
        containerData.value = container
        logsInfoWatcher.setContentInfo(container.adapterItem, container.content)
    }

    fun setCache(cache: FeedCache) {
        // The position is reset before the new cache is stored, and that reset asserts the UI
        // thread through setCentralPosition.
        resetPosition()
        this.cache = cache
    }

    fun clearCache() {
        Assert.assertUiThread()
        cache = null
        resetContainer()
        resetPosition()
    }

    fun getFunny(id: String): GarlaVel? {
        return requireCache.getContent(id)
    }

    fun resetContainer() {
        postContainer(GalleryItemContainer())
    }

    fun resetPosition() {
        setCentralPosition(0)
        positionData.value = 0
    }

    fun setCentralPosition(nPosition: Int?) {
        Assert.assertUiThread()
        // Null or negative input triggers Assert.fail and stores 0; for example, -3 gives 0 while
        // 5 stays 5.
        positionData.value = if (nPosition != null && nPosition >= 0) {
            nPosition
        } else {
            Assert.fail("Gallery central position can't be null or below zero, position=$nPosition")
            0
        }
    }

    fun setContainer(content: GarlaVel?, adapterItem: GalleryAdapterItem?) {
        postContainer(GalleryItemContainer(content, adapterItem))
    }

    fun removeContent(id: String) {
        // Removes content only if the cache holds an entry for the id; an unknown id does nothing.
        requireCache.getContent(id)?.let(requireCache::remove)
    }
}
