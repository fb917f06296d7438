/*
 * Keeps the gallery's adapter item list in live data and changes it on the UI thread. Most edits
 * mutate the list held by the current container in place, then post a new container wrapping that
 * same list. Observers therefore get a fresh value each time, while successive containers share
 * one list. The init block posts an empty list so that the !! reads in later calls find a value.
 */
package gallery3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

class GalleryItemsData {
    private val itemsData = MutableLiveData<GalleryAdapterItemsContainer>()
    val itemsLiveData: LiveData<GalleryAdapterItemsContainer>
        get() = itemsData

    init {
        postContainer(GalleryAdapterItemsContainer(arrayListOf()))
    }

    private fun postContainer(container: GalleryAdapterItemsContainer) {
        Assert.assertUiThread()
        itemsData.value = container
    }

    fun addItems(nItems: List<GalleryAdapterItem>) {
        val currentContent = itemsData.value!!.content
        // When content is null the edit is skipped, but a container holding null is still posted.
        currentContent?.addAll(nItems)
        postContainer(GalleryAdapterItemsContainer(currentContent))
    }

    fun clearItems() {
        val currentContent = itemsData.value!!.content
        currentContent?.clear()
        postContainer(GalleryAdapterItemsContainer(currentContent))
    }

    fun addItem(position: Int, nItem: GalleryAdapterItem?): Boolean {
        val currentContent = itemsData.value!!.content
        val isAdded = currentContent?.let {
            // A position equal to the size appends. With 3 items, positions 0 to 3 insert, while 4
            // returns false and posts nothing.
            if (position in 0..it.size) {
                it
            } else {
                null
            }
        }?.also {
            it.add(position, nItem)
            postContainer(GalleryAdapterItemsContainer(it))
        } != null
        return isAdded
    }

    fun insertItems(position: Int, nItems: List<GalleryAdapterItem>) {
        val currentContent = itemsData.value!!.content
        // There is no range check here; the list's addAll rejects positions outside 0 to size with
        // IndexOutOfBoundsException.
        currentContent?.addAll(position, nItems)
        postContainer(GalleryAdapterItemsContainer(currentContent))
    }

    fun removeItem(position: Int) {
        val currentContent = itemsData.value!!.content
        currentContent?.removeAt(position)
        postContainer(GalleryAdapterItemsContainer(currentContent))
    }

    fun setItem(position: Int, nItem: GalleryAdapterItem?) {
        val currentContent = itemsData.value!!.content
        currentContent?.set(position, nItem)
        postContainer(GalleryAdapterItemsContainer(currentContent))
    }

    fun setItems(nItems: MutableList<GalleryAdapterItem?>) {
        // Replaces the shared list with the caller's list, which later edits then mutate in place.
        postContainer(GalleryAdapterItemsContainer(nItems))
    }
}
