/*
 * The four load stages a thumbnail's status can hold.
 */
package mobi.garlavel.gallery.items.controllers.thumb

enum class ThumbStatus {
    UNDEFINED, LOADING, NOT_LOADED, SHOWN
}
