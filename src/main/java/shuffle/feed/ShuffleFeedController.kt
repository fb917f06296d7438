/*
 * Adds a touch listener to a gallery RecyclerView that opens the featured section through the
 * toolbar actions when a leftward swipe ends on the last item. It also keeps a shuffle-feed paging
 * cursor in preferences. attach and detach act only for fragments with swipe enabled, and detach
 * clears the held view and fragment references.
 */
package shuffle.feed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.PrefsEditor
import mobi.garlavel.gallery_new.NewGalleryFragment
import toolbar.FeedMenuActions

class ShuffleFeedController(private val toolbarMenuInteractions: FeedMenuActions, private val prefs: PrefsEditor) {

    private var recyclerView: RecyclerView? = null
    private var galleryFragment: NewGalleryFragment? = null

    fun attach(recyclerView: RecyclerView, fragment: NewGalleryFragment) {
        // Fragments without swipe get no listener, and the stored references stay as they were.
        if (fragment.isSwipeEnabled) {
            this.recyclerView = recyclerView
            galleryFragment = fragment
            recyclerView.addOnItemTouchListener(SwipeTouchListener(recyclerView, object : SwipeTouchListener.OnSwipeListener {
                override fun onLastItemSwipe() {
                    toolbarMenuInteractions.openFeatured()
                }
            }))
        }
    }

    fun detach(fragment: NewGalleryFragment) {
        if (fragment.isSwipeEnabled) {
            recyclerView = null
            galleryFragment = null
        }
    }

    /**
     * Returns null when no cursor has been saved or the last save cleared it.
     */
    fun getLastCursor(): String? = prefs.getString(SHUFFLE_FEED_LAST_CURSOR, null)

    fun saveLastCursor(next: String?, hasNext: Boolean?) {
        prefs.putString(SHUFFLE_FEED_LAST_CURSOR, next)
        // The cursor is cleared only when hasNext is exactly false. For example, next "abc" with
        // hasNext false stores null, while hasNext null keeps "abc".
        if (hasNext == false) {
            prefs.putString(SHUFFLE_FEED_LAST_CURSOR, null)
        }
    }

    // Reports a leftward swipe that ends on the last adapter item.
    private class SwipeTouchListener(private val recyclerView: RecyclerView, private val listener: OnSwipeListener) :
        RecyclerView.OnItemTouchListener {
        private var swiping = false
        private var downX = 0f
        /**
         * -1 means the current gesture has not yet passed over the last item.
         */
        private var swipeItemPosition = -1

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    swiping = true
                    swipeItemPosition = -1
                    downX = e.x
                }
                MotionEvent.ACTION_MOVE -> {
                    if (swiping) {
                        val pickedView: View? = recyclerView.findChildViewUnder(e.x, e.y)
                        if (pickedView != null) {
                            val cardIndex = recyclerView.getChildAdapterPosition(pickedView)
                            val adapter = recyclerView.adapter
                            // Records the position only when the finger is over the final adapter
                            // item; with 10 items, that is index 9.
                            if (adapter != null && cardIndex == adapter.itemCount - 1) {
                                swipeItemPosition = cardIndex
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (swiping) {
                        val adapter = recyclerView.adapter
                        // Fires only if the gesture touched the last item and ended left of its
                        // start. For example, down at x=300 and up at x=120 over index 9 of 10
                        // fires; ending at x=350 does not.
                        if (adapter != null && swipeItemPosition == adapter.itemCount - 1 && e.x < downX) {
                            listener.onLastItemSwipe()
                        }
                    }
                    swiping = false
                    swipeItemPosition = -1
                }
                // A cancelled gesture resets state without reporting a swipe.
                MotionEvent.ACTION_CANCEL -> {
                    swiping = false
                    swipeItemPosition = -1
                }
            }
            // Returning false never claims the gesture, so the RecyclerView keeps scrolling
            // normally while this listener only watches.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // do nothing
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // do nothing
        }

        interface OnSwipeListener {
            fun onLastItemSwipe()
        }
    }

    private companion object {

        private const val SHUFFLE_FEED_LAST_CURSOR = "shuffle_feed_last_cursor"
    }


}
