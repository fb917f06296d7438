/*
 * Holds at most one GalleryItemsData. Clearing takes effect only for the instance currently held,
 * so clearing with another instance keeps the held one.
 */
package gallery3

class GalleryItemsDataHolder {
    private var items: GalleryItemsData? = null

    fun setItemsData(itemsData: GalleryItemsData) {
        items = itemsData
    }

    fun clearItemsData(itemsData: GalleryItemsData?) {
        if (items == itemsData) {
            items = null
        }
    }

    fun getItemsData(): GalleryItemsData? = items
}
