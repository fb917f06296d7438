/*
 * Pair of callbacks marking the beginning and the end of a zoom.
 */
package mobi.garlavel.view.content

interface ZoomStateListener {
    fun onZoomStart()

    fun onZoomEnd()
}
