/*
 * Receives fling velocities; OnFlingListenerWrapper lets several of these observe one
 * RecyclerView.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler

interface OnFlingListener {
    fun onFling(velocityX: Int, velocityY: Int)
}
