/*
 * Owns the gallery's adapter item list and publishes it through LiveData on the main thread. Every
 * mutator edits the current list in place and then emits a new container around that same list. As
 * a result, containers emitted earlier show the mutation as well. The init block seeds an empty
 * list, so the stored value is never null after construction.
 */
package mobi.garlavel.gallery.content

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.`milavia`.bricks.Assert

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

@GalleryScope
class GalleryItemsData @Inject constructor() {

    private val itemsLiveData = MutableLiveData<GalleryAdapterItemsContainer>()

    val galleryItems: LiveData<GalleryAdapterItemsContainer>
        get() = itemsLiveData

    /**
     * postContainer asserts the main thread, so this object must be constructed on the main
     * thread.
     */
    init {
        postContainer(GalleryAdapterItemsContainer(ArrayList()))
    }

    @MainThread
    private fun postContainer(container: GalleryAdapterItemsContainer) {
        Assert.assertRunOnMainThread()
        itemsLiveData.value = container
    }

    @MainThread
    fun addItems(nItems: List<GalleryAdapterItem>) {
        // The non-null assertion relies on the value seeded in init.
        val content = itemsLiveData.value!!.content
        // A container whose list is null turns this into a no-op, though an update is still
        // emitted.
        content?.addAll(nItems)
        postContainer(GalleryAdapterItemsContainer(content))
    }

    @MainThread
    fun clearItems() {
        val content = itemsLiveData.value!!.content
        content?.clear()
        postContainer(GalleryAdapterItemsContainer(content))
    }

    @MainThread
    fun insertItem(position: Int, nItem: GalleryAdapterItem?): Boolean {
        val content = itemsLiveData.value!!.content ?: return false
        // Positions from 0 to size are accepted. With three items, position 3 appends and position
        // 4 returns false, leaving the list unchanged.
        if (position < 0 || position > content.size) {
            return false
        }
        content.add(position, nItem)
        postContainer(GalleryAdapterItemsContainer(content))
        return true
    }

    @MainThread
    fun insertItems(position: Int, nItems: List<GalleryAdapterItem>) {
        val content = itemsLiveData.value!!.content
        // Unlike insertItem, there is no bounds check here. An out-of-range position makes addAll
        // throw IndexOutOfBoundsException.
        content?.addAll(position, nItems)
        postContainer(GalleryAdapterItemsContainer(content))
    }

    @MainThread
    fun removeItem(position: Int) {
        val content = itemsLiveData.value!!.content
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until size.
        content?.removeAt(position)

        postContainer(GalleryAdapterItemsContainer(content))
    }

    @MainThread
    fun setItems(position: Int, nItem: GalleryAdapterItem?) {
        val content = itemsLiveData.value!!.content
        // Replaces the element in place and throws IndexOutOfBoundsException for a position
        // outside 0 until size.
        content?.set(position, nItem)
        postContainer(GalleryAdapterItemsContainer(content))
    }

    @MainThread
    fun updateItems(nItems: MutableList<GalleryAdapterItem?>) {
        // The caller's list becomes the backing list, so later mutators edit that list directly.
        postContainer(GalleryAdapterItemsContainer(nItems))
    }

}
