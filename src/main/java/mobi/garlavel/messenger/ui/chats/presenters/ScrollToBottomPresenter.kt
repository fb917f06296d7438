/*
 * Shows or hides the message list's floating button depending on whether the list is at its first
 * item. A single scroll listener checks the first visible position on every scroll and every
 * scroll-state change, then passes the result to onFadeDataChanged. Clicking the button scrolls to
 * position 0 and hides it. viewHolder is lateinit, so attach must run before any click, scroll or
 * detach.
 */
package mobi.garlavel.messenger.ui.chats.presenters

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.messenger.ui.chats.viewholders.ScrollToBottomViewHolder
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils

class ScrollToBottomPresenter
    @Inject
    constructor() : Presenter {
    private lateinit var viewHolder: ScrollToBottomViewHolder
    // Created once, so the same instance added in attach is the one removed in detach.
    private val scrollListener = ScrollToBottomScrollListener(::onFadeDataChanged)

    companion object {}

    override fun attach(
        view: View,
        args: Bundle
    ) {
        viewHolder =
            ScrollToBottomViewHolder(view).apply {
                onFabClickAction = this@ScrollToBottomPresenter::onFabClicked
                recyclerView.addOnScrollListener(scrollListener)
            }
    }

    private fun onFabClicked() {
        viewHolder.recyclerView.scrollToPosition(0)
        // Hides the button at once instead of waiting for the next scroll callback.
        onFadeDataChanged(true)
    }

    // Hides the FAB while the list is at its start, shows it otherwise.
    private fun onFadeDataChanged(faded: Boolean) {
        with(viewHolder.scrollToBottomFab) {
            // Returns early when the button already matches the requested state (GONE with faded
            // true, or visible with faded false), so hide or show is not restarted on every
            // scrolled pixel.
            if ((visibility == View.GONE) == faded) {
                return
            }
            if (faded) {
                hide()
            } else {
                show()
            }
        }
    }

    override fun detach() {
        viewHolder.recyclerView.removeOnScrollListener(scrollListener)
        viewHolder.unbind()
    }

    private class ScrollToBottomScrollListener(private val fadeNotifyCallback: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
        private fun checkFadeState(view: RecyclerView) {
            val firstVisibleItemPosition = RecyclerViewPositionUtils.findFirstVisibleItemPosition(view)
            // With no position, for example in an empty list, the button keeps its current state.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return
            }
            // True only when item 0 is first and its end is visible; for example, a first visible
            // position of 3 gives false, which shows the button.
            val isEnabled =
                firstVisibleItemPosition == 0 &&
                    RecyclerViewPositionUtils.isEndOfItemVisible(
                        view,
                        0
                    )
            fadeNotifyCallback.invoke(isEnabled)
        }

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)

            checkFadeState(recyclerView)
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            checkFadeState(recyclerView)
        }
    }
}
