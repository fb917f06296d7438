/*
 * Extends LinearLayoutManager to cap how far the list may scroll and to apply a queued jump once
 * items exist. Each scroll call first checks scrollingEnabled and the orientation. It then passes
 * a negative delta through clampLeadingDelta and a positive one through the bottom or right
 * boundary clamp, and hands the result to the base class. Limits and boundaries start at -1, below
 * every valid adapter position, so the clamps only act after their setters run. setPendingScroll
 * stores a target that onLayoutChildren consumes, and SavedState carries an unconsumed target
 * across instance-state saves.
 */
package mobi.garlavel.gallery_new.items.recycleview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.GalleryRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.Keep
import co.`milavia`.bricks.DontObfuscate

class NewGalleryLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    companion object {

    }

    /**
     * Extra layout space reported by getExtraLayoutSpace when positive; otherwise 100 is used.
     */
    private var defaultLimit = -1
    private var scrollingEnabled = true
    /**
     * Adapter position to jump to at the next layout that has items; -1 means nothing is queued.
     */
    private var pendingPosition = -1
    /**
     * Offset paired with pendingPosition; reset to Int.MIN_VALUE once the jump is consumed.
     */
    private var pendingOffset = Int.MIN_VALUE
    /**
     * Adapter position that bounds backward scrolling in clampLeadingDelta; -1 leaves backward
     * scrolls unclamped.
     */
    private var visibleLimit = -1
    /**
     * Adapter position whose bottom edge bounds forward vertical scrolling; -1 leaves it
     * unclamped.
     */
    private var verticalBoundary = -1
    private var horizontalBoundary = -1

    init {
        // Makes RecyclerView recycle this manager's children when the view is detached from its
        // window.
        recycleChildrenOnDetach = true
    }

    // Keeps a backward scroll from moving past the last child whose position is within visibleLimit.
    private fun clampLeadingDelta(delta: Int, isVertical: Boolean): Int {
        if (childCount == 0) {
            return delta
        }
        // Walks from the last child toward the first, so the first child at or below visibleLimit
        // is the one nearest the end. Example: delta -50 with that child's top at -20 returns -20,
        // shortening the scroll to 20 px; with its top at -80, the full -50 passes.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            if (visibleLimit < getPosition(child)) {
                continue
            }
            val oppositeSize = if (isVertical) getDecoratedTop(child) else getDecoratedLeft(child)
            if (delta > oppositeSize) {
                return delta
            }
            return oppositeSize
        }
        return delta
    }

    /**
     * Caps a forward delta at the distance the verticalBoundary child's bottom extends past the
     * parent's height. Example: bottom 1300 in a 1000 px parent gives diff 300, so dy 500 becomes
     * 300 and dy 200 passes. If that child is not attached or the parent is not a
     * GalleryRecyclerView, the delta is unchanged.
     */
    private fun clampVerticalDelta(delta: Int): Int {
        if (childCount == 0) {
            return delta
        }
        for (i in (childCount - 1) downTo 0) {
            val child = getChildAt(i)!!
            if (verticalBoundary == getPosition(child)) {
                val parent = child.parent
                if (parent !is GalleryRecyclerView) {
                    return delta
                }
                val diff = getDecoratedBottom(child) - parent.height
                if (delta <= diff) {
                    return delta
                }
                return diff
            }
        }
        return delta
    }

    /**
     * Horizontal counterpart of clampVerticalDelta, comparing the horizontalBoundary child's right
     * edge with the parent width.
     */
    private fun clampHorizontalDelta(delta: Int): Int {
        if (childCount == 0) {
            return delta
        }
        for (i in childCount - 1 downTo 0) {
            val childAt = getChildAt(i)!!
            if (horizontalBoundary == getPosition(childAt)) {
                val parent = childAt.parent
                if (parent !is GalleryRecyclerView) {
                    return delta
                }
                val diff = getDecoratedRight(childAt) - parent.width
                if (delta <= diff) {
                    return delta
                }
                return diff
            }
        }
        return delta
    }

    /**
     * When false, both scroll overrides consume nothing.
     */
    fun setScrollingEnabled(isEnabled: Boolean) {
        scrollingEnabled = isEnabled
    }

    fun setScrollLimit(limit: Int) {
        visibleLimit = limit
    }

    fun setBottomBorderLimitPosition(position: Int) {
        verticalBoundary = position
    }

    fun setRightBorderLimitPosition(position: Int) {
        horizontalBoundary = position
    }

    /**
     * Queued until the next onLayoutChildren with at least one item; a second call before then
     * replaces the earlier target.
     */
    fun setPendingScroll(position: Int, offset: Int) {
        pendingPosition = position
        pendingOffset = offset
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // orientation != 1 means not VERTICAL; returning 0 reports that no pixels were consumed,
        // so nothing scrolls.
        return if (scrollingEnabled && orientation != 1) {
            // Negative dx scrolls toward the start and uses the visibleLimit clamp; zero or
            // positive dx uses the right-boundary clamp.
            val scrollBy = if (dx < 0) clampLeadingDelta(dx, false) else clampHorizontalDelta(dx)
            super.scrollHorizontallyBy(scrollBy, recycler, state)
        } else {
            0
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // orientation != 0 means not HORIZONTAL; this mirrors the horizontal path using tops and
        // bottoms.
        return if (scrollingEnabled && orientation != 0) {
            val scrollBy = if (dy < 0) clampLeadingDelta(dy, true) else clampVerticalDelta(dy)
            super.scrollVerticallyBy(scrollBy, recycler, state)
        } else {
            0
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // A target set before data arrives waits for a later layout; resetting the fields
        // afterwards makes the jump happen once.
        if (pendingPosition != -1 && state.itemCount > 0) {
            scrollToPositionWithOffset(pendingPosition, pendingOffset)
            pendingPosition = -1
            pendingOffset = Int.MIN_VALUE
        }
        super.onLayoutChildren(recycler, state)
    }

    /**
     * Saves the still-pending target with the base class state so an unapplied jump survives
     * recreation.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            pendingPosition,
            pendingOffset,
            super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States not produced by this class go to the base class as they are.
        val newState = if (state is SavedState) {
            pendingPosition = state.pendingTargetPos
            pendingOffset = state.pendingPosOffset
            state.superState
        } else {
            state
        }
        super.onRestoreInstanceState(newState)
    }

    @Keep
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (defaultLimit > 0) defaultLimit else 100
    }

    @DontObfuscate
    private data class SavedState(
        val pendingTargetPos: Int,
        val pendingPosOffset: Int,
        val superState: Parcelable?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = SavedStateCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Write order must match the reads in createFromParcel: two ints, then the nested
         * parcelable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(pendingTargetPos)
            dest.writeInt(pendingPosOffset)
            dest.writeParcelable(superState, flags)
        }

        class SavedStateCreator : Parcelable.Creator<SavedState?> {
            override fun createFromParcel(source: Parcel): SavedState {
                val pendingPosition = source.readInt()
                val pendingOffset = source.readInt()
                val savedState = source.readParcelable<Parcelable>(SavedState::class.java.classLoader)
                return SavedState(
                    pendingPosition,
                    pendingOffset,
                    savedState
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls<SavedState>(size)
            }
        }
    }
}
