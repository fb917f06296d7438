package mobi.garlavel.rv

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listener for the recycler view that stops a settling scroll
 * when a new gesture starts.
 */
class HorizontalSwipeListener : RecyclerView.OnItemTouchListener {

    /*
    Touch scroll has state DRAGGING, so here we check if user has started a new gesture and
    cancel its scroll if so.
    */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Only a new press while the list is settling stops it; an ongoing drag is left alone.
        if (e.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            rv.stopScroll()
        }
        // Never intercepts, so the recycler view still handles the gesture itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Empty implementation
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Empty implementation
    }
}
