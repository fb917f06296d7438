/*
 * Holds the gallery's currently shown content item and central position as main-thread LiveData,
 * and serves content lookups from a feed cache. attach must precede getContent and trimContent,
 * since both go through requireFeedCache. detach drops the cache and emits an empty container and
 * position 0. Each content update is also passed to the logs watcher.
 */
package mobi.garlavel.gallery.content

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.`milavia`.bricks.Assert
import feed.FeedPartition
import feed.FeedState

import javax.inject.Inject

import mobi.garlavel.analytics.logs.LogsInfoWatcher
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.presentation.model.FeedCache
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class GalleryContentData @Inject constructor(private val logsInfoWatcher: LogsInfoWatcher) : FeedState {

    private var feedCache: FeedCache? = null
    private val contentLiveData = MutableLiveData<GalleryItemContainer>()
    private val centralPositionLiveData = MutableLiveData(0)

    val galleryContent: LiveData<GalleryItemContainer>
        get() = contentLiveData
    val galleryCentralPosition: LiveData<Int>
        get() = centralPositionLiveData

    /**
     * Exposes the same LiveData as galleryContent, typed as a feed partition.
     */
    override fun getCurrentPartition(): LiveData<out FeedPartition> = galleryContent

    /**
     * Throws IllegalArgumentException when called before attach or after detach.
     */
    private fun requireFeedCache(): FeedCache = requireNotNull(feedCache)

    @MainThread
    private fun postContainer(container: GalleryItemContainer) {
        Assert.assertRunOnMainThread()
        // setValue runs synchronously and needs the main thread, which is why every writer asserts
        // it.
        contentLiveData.value = container
        logsInfoWatcher.setContentInfo(container.adapterItem, container.content)
    }

    fun attach(cache: FeedCache) {
        // The position is reset before the new cache is stored. Content is left as it was until
        // the next setGalleryContent or resetContent.
        resetPosition()
        feedCache = cache
    }

    @MainThread
    fun detach() {
        Assert.assertRunOnMainThread()
        feedCache = null
        resetContent()
        resetPosition()
    }

    fun getContent(id: String): GarlaVel? = requireFeedCache().getContent(id)

    @MainThread
    fun resetContent() = postContainer(GalleryItemContainer())

    @MainThread
    fun resetPosition() {
        setGalleryCentralPosition(0)
        centralPositionLiveData.value = 0
    }

    @MainThread
    fun setGalleryCentralPosition(nPosition: Int?) {
        val position: Int
        Assert.assertRunOnMainThread()
        // Null or negative input is reported through Assert.fail. If execution continues past it,
        // position 0 is stored, so -3 becomes 0.
        if (nPosition != null && nPosition >= 0) {
            position = nPosition
        } else {
            Assert.fail("Gallery central position can't be null or below zero, position=$nPosition")
            position = 0
        }
        centralPositionLiveData.value = position
    }

    @MainThread
    fun setGalleryContent(content: GarlaVel?, adapterItem: GalleryAdapterItem?) {
        postContainer(GalleryItemContainer(content, adapterItem))
    }

    fun trimContent(id: String) {
        requireFeedCache().trim(id)
    }

}
