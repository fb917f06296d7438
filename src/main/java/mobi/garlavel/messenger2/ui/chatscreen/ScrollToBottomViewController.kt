/*
 * Shows a floating button that jumps a RecyclerView to position 0, treated as the bottom of the
 * chat list, and hides the button while that end is in view. attach must run before detach,
 * because both use lateinit fields. A scroll listener, notified on scroll and on state changes,
 * reports whether to hide the button through onFadeDataChanged.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils

class ScrollToBottomViewController @Inject constructor() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var floatingActionButton: FloatingActionButton

    private val scrollListener: RecyclerView.OnScrollListener =
        FadeScrollListener(::onFadeDataChanged)

    private fun scrollToBottom() {
        recyclerView.scrollToPosition(0)
        // Hides the button at once instead of waiting for the scroll callbacks.
        onFadeDataChanged(true)
    }

    private fun onFadeDataChanged(hide: Boolean) {
        // Returns early when the button is already in the requested state; for example, hide=true
        // while it is GONE does nothing.
        if ((floatingActionButton.visibility == View.GONE) == hide) {
            return
        }

        if (hide) {
            floatingActionButton.hide()
        } else {
            floatingActionButton.show()
        }
    }

    fun attach(actionButton: FloatingActionButton, list: RecyclerView) {
        this.floatingActionButton = actionButton
        this.recyclerView = list

        floatingActionButton.setOnClickListener {
            scrollToBottom()
        }

        this.recyclerView.addOnScrollListener(scrollListener)
    }

    private class FadeScrollListener(private val fadeCallback: (Boolean) -> Unit) :
        RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            notifyFadeState(recyclerView)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            notifyFadeState(recyclerView)
        }

        /**
         * Reports hide only when item 0 is first visible and its end is on screen; any other first
         * position reports show. An empty or unlaid list gives NO_POSITION and leaves the button
         * unchanged.
         */
        private fun notifyFadeState(recyclerView: RecyclerView) {
            val firstVisibleItemPosition =
                RecyclerViewPositionUtils.findFirstVisibleItemPosition(recyclerView)
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return
            }

            var fade = false
            if (firstVisibleItemPosition == 0) {
                val endItemVisible =
                    RecyclerViewPositionUtils.isEndOfItemVisible(recyclerView, 0)

                fade = endItemVisible
            }

            fadeCallback(fade)
        }
    }

    fun detach() {
        // Removes the same listener instance added in attach.
        recyclerView.removeOnScrollListener(scrollListener)
    }

    companion object
}
