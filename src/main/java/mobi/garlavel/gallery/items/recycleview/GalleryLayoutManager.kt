/*
 * A LinearLayoutManager for the gallery that can freeze scrolling, lay out extra space, and jump
 * to a start position once items exist. setTargetStartPosition only records a position and offset.
 * The next onLayoutChildren with a non-empty adapter scrolls there and clears both fields. The
 * pending pair is written into SavedState and read back on restore, so a target set before data
 * arrives survives recreation.
 */
package mobi.garlavel.gallery.items.recycleview

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.DontObfuscate
import kotlinx.android.parcel.Parcelize

class GalleryLayoutManager constructor(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var extraLayoutSpace = -1
    private var scrollingEnabled = true
    private var pendingTargetPos = RecyclerView.NO_POSITION
    private var pendingPosOffset = Integer.MIN_VALUE

    @Deprecated("Deprecated in Java")
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Zero or negative means unset, so 100 px of extra space is laid out beyond the visible
        // area; for example, setExtraLayoutSpace(0) still yields 100.
        return if (extraLayoutSpace <= 0) 100 else extraLayoutSpace
    }

    /**
     * After enableScrolling(false), both axes report unscrollable, whatever the orientation.
     */
    override fun canScrollHorizontally() = scrollingEnabled && super.canScrollHorizontally()

    override fun canScrollVertically() = scrollingEnabled && super.canScrollVertically()

    fun enableScrolling(isEnabled: Boolean) {
        scrollingEnabled = isEnabled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, the pending target is kept for a later pass. Clearing it after use stops
        // it from overriding the user's scroll position on every relayout.
        if (pendingTargetPos != RecyclerView.NO_POSITION && state.itemCount > 0) {
            scrollToPositionWithOffset(pendingTargetPos, pendingPosOffset)
            pendingPosOffset = Integer.MIN_VALUE
            pendingTargetPos = RecyclerView.NO_POSITION
        }

        super.onLayoutChildren(recycler, state)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state
        if (restoredState is SavedState) {
            pendingPosOffset = restoredState.pendingPosOffset
            pendingTargetPos = restoredState.pendingTargetPos
            restoredState = restoredState.superState
        }

        super.onRestoreInstanceState(restoredState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(pendingTargetPos, pendingPosOffset, superState)
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    fun setTargetStartPosition(position: Int, offset: Int) {
        pendingTargetPos = position
        pendingPosOffset = offset
    }

    companion object

    @Suppress("DataClassPrivateConstructor") // We should use it with DontObfuscate
    @DontObfuscate
    @Parcelize
    private data class SavedState(val pendingTargetPos: Int, val pendingPosOffset: Int, val superState: Parcelable?) :
        Parcelable
}
