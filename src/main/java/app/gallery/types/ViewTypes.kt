/*
 * Sorts integer view types by hundreds: 0 to 299 are content, 100s are video, 300s are ads.
 */
package app.gallery.types

object ViewTypes {

    /**
     * @return true, если вью является контентом
     */
    fun isContentViewType(viewType: Int): Boolean {
        // The check for >= 0 excludes -99..-1, which integer division also puts in bucket 0; for
        // example 250 / 100 is 2, so content.
        return viewType >= 0 && viewType / 100 == 0
                || viewType / 100 == 1
                || viewType / 100 == 2
    }

    fun isAdViewType(viewType: Int): Boolean {
        return viewType / 100 == 3
    }

    @JvmStatic
    fun isVideoViewType(viewType: Int): Boolean {
        return viewType / 100 == 1
    }
}
