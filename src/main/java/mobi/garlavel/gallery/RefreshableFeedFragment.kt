/*
 * Base for feed fragments whose content grid sits under a pull-to-refresh layout. onCreateView
 * inflates the grid layout and keeps the root and SwipeRefreshLayoutEx references. The refresh
 * callbacks, the insets request and the background use these until onDestroyView clears them, so
 * calling any of them outside that span throws on the !! checks. onViewCreated colors the spinner
 * and shows or hides plusFeatures according to shouldShowOverlay. disableRefresh turns
 * pull-to-refresh off and reset turns it back on.
 */
package mobi.garlavel.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.views.pager.SwipeRefreshLayoutEx
import com.americasbestpics.R
import feeds.FeedHolder
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.Feed
import toolbar.NavigationIcon
import app.ui.ViewUtils

abstract class RefreshableFeedFragment<D, T : Feed<D>, FP : FeedHolder<D>> : AbstractContentFragment<D, T, FP>() {

    protected var swipeRefresh: SwipeRefreshLayoutEx? = null
    protected var rootView: View? = null

    protected abstract fun shouldShowOverlay(): Boolean

    protected open fun applyBackground() {
        rootView!!.setBackgroundResource(R.color.darkBlue)
    }

    /**
     * Finishing and hiding both end the timed refresh the same way.
     */
    override fun onRefreshFinished() {
        swipeRefresh!!.onRefreshTimeout()
    }

    override fun showRefreshIndicator() {
        swipeRefresh!!.startTimedRefresh()
    }

    override fun hideRefreshIndicator() {
        swipeRefresh!!.onRefreshTimeout()
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setState(NavigationIcon.BACK)
    }

    override fun disableRefresh() {
        super.disableRefresh()
        swipeRefresh!!.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.refreshable_content_grid, container, false)
        rootView = v.findViewById(R.id.rootLayout)
        swipeRefresh = v.findViewById(R.id.swipe_refresh)
        return v
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no views once the hierarchy is gone.
        rootView = null
        swipeRefresh = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so insets are requested again each time the fragment returns to
        // the foreground.
        ViewUtils.requestInsets(rootView!!)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh!!.setColorSchemeColors(requireContext().getColor(R.color.accent))
        swipeRefresh!!.setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.primary))

        plusFeatures?.visibility = if (shouldShowOverlay()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun reset() {
        super.reset()
        swipeRefresh!!.isEnabled = true
    }
}
