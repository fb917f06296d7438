/*
 * Read-only view of a thumbnail's blur, visibility and load status.
 */
package mobi.garlavel.gallery.items.controllers.thumb

interface ImmutableThumbState {
    val needToBlur: Boolean
    val shouldShowThumb: Boolean
    val status: ThumbStatus
}
