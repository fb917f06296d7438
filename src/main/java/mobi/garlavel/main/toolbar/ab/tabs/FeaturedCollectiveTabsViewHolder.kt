/*
 * Drives a two-tab strip of featured and collective buttons plus an unread counter inside the
 * given view. setActiveTab resets both tabs to the inactive background, then gives the tab
 * matching the fragment the active background and full white text, while the other tab gets
 * half-white text. A fragment matches featured when it is a NewFeaturedFragment or tagged
 * FEATURED, and collective likewise with NewCollectiveFragment or COLLECTIVE. Click streams are
 * exposed for a controller to subscribe to.
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.util.rx.widget.throttleClicks

open class FeaturedCollectiveTabsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * Each view is looked up on first access rather than at construction.
     */
    private val featuredButton: TextView by fastLazy { view.findViewById<TextView>(R.id.featuredButton) }
    private val collectiveButton: TextView by fastLazy { view.findViewById<TextView>(R.id.collectiveButton) }
    private val unreadContentCounter: TextView by fastLazy { view.findViewById<TextView>(R.id.unreadContentCounter) }

    fun setActiveTab(fragment: Fragment) {
        // Reset first, because applyActiveBackground only sets the active background and never
        // clears the other tab.
        setAllTabsInactive()
        applyActiveBackground(fragment)
        applyTextColors(fragment)
    }

    open fun applyActiveBackground(fragment: Fragment) {
        with(fragment) {
            if (this is NewFeaturedFragment || tag == "FEATURED") {
                featuredButton.setBackgroundResource(R.drawable.grey_tab_background)
            }
            if (this is NewCollectiveFragment || tag == "COLLECTIVE") {
                collectiveButton.setBackgroundResource(R.drawable.grey_tab_background)
            }
        }
    }

    open fun applyTextColors(fragment: Fragment) {
        with(fragment) {
            featuredButton.setTextColor(getTabColor(this is NewFeaturedFragment || tag == "FEATURED"))
            collectiveButton.setTextColor(getTabColor(this is NewCollectiveFragment || tag == "COLLECTIVE"))
        }
    }

    open fun setAllTabsInactive() {
        featuredButton.setBackgroundResource(R.drawable.white6_tab_background)
        collectiveButton.setBackgroundResource(R.drawable.white6_tab_background)
    }

    protected fun getTabColor(isActive: Boolean): Int =
        context.getColor(if (isActive) R.color.white else R.color.white_50)

    fun onCountersUpdated(featuredCount: Int) {
        unreadContentCounter.text = GarlaVelUtils.getRoundedCounterUnreadContent(featuredCount)
        // The counter shows only for a positive count; 0 or less hides it.
        ViewUtils.setViewVisibility(unreadContentCounter, featuredCount > 0)
    }

    fun hideCollective(isCollectiveHidden: Boolean) {
        ViewUtils.setViewVisibility(collectiveButton, !isCollectiveHidden)
    }

    fun featuredClicks(): Observable<Unit> = featuredButton.throttleClicks()

    fun collectiveClicks(): Observable<Unit> = collectiveButton.throttleClicks()
}
