/*
 * Lifecycle pair whose default attach and detach do nothing, so implementers override only the
 * hooks they need.
 */
package mobi.garlavel.gallery.analytics

interface ContentViewedTimeController {

    fun attach() {}

    fun detach() {}
}
