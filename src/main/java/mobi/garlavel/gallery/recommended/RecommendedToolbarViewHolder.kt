/*
 * Drives a top toolbar with explore, recommended and subscriptions tabs, an extra explore icon and
 * an unread counter on the recommended tab. Callers subscribe to the throttled click streams, call
 * setActiveFragment whenever the shown fragment changes, and push counts through onCountersUpdate.
 * Only one tab is highlighted at a time, because every activation starts by resetting all three
 * tabs. Views are held in nullable fields that unbind clears, and most methods dereference them
 * with !!, so those calls throw NullPointerException once unbind has run.
 */
package mobi.garlavel.gallery.recommended

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.rx.widget.throttleClicks

class RecommendedToolbarViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * The recommended tab is a container view with its own text view below it, while the explore
     * and subscriptions tabs are single TextViews. That is why there are two activate and
     * deactivate variants.
     */
    var tvRecommendedToolbarButton: View? = view.findViewById(R.id.tvRecommendedToolbarButton)
    var tvRecommendedButtonText: TextView? = view.findViewById(R.id.tvRecommendedButtonText)
    var tvSubsToolbarButton: TextView? = view.findViewById(R.id.tvSubsToolbarButton)
    var tvExploreToolbarButton: TextView? = view.findViewById(R.id.tvExploreToolbarButton)
    var ivToolbarExploreButton: View? = view.findViewById(R.id.ivToolbarExploreButton)
    var recommendedUnreadContentCounter: TextView? = view.findViewById(R.id.recommendedUnreadContentCounter)

    /**
     * Taps on the explore icon and on the explore text both reach one stream, and merge forwards
     * events from both sources, so a subscriber cannot tell which view was tapped.
     */
    fun exploreClicks(): Observable<Unit> {
        return Observable.merge(
                ivToolbarExploreButton!!.throttleClicks(),
                tvExploreToolbarButton!!.throttleClicks()
        )
    }

    fun recommendedClicks(): Observable<Unit> = tvRecommendedToolbarButton!!.throttleClicks()

    fun subsClicks(): Observable<Unit> = tvSubsToolbarButton!!.throttleClicks()

    /**
     * The counter is shown only for counts above zero, so 0 or a negative count hides it and 5
     * shows it. This overrides any earlier setCounterVisible call, and the reverse is also true.
     */
    fun onCountersUpdate(recommendedCount: Int) {
        recommendedUnreadContentCounter!!.text = GarlaVelUtils.getRoundedCounterUnreadContent(recommendedCount)

        val isRecommendedUnreadContentCounterVisible = recommendedCount > 0

        ViewUtils.setViewVisibility(recommendedUnreadContentCounter, isRecommendedUnreadContentCounterVisible)
    }

    fun setCounterVisible(isCounterVisible: Boolean) {
        ViewUtils.setViewVisibility(recommendedUnreadContentCounter, isCounterVisible)
    }

    fun setExploreVisible(isExploreVisible: Boolean) {
        ViewUtils.setViewVisibility(ivToolbarExploreButton, isExploreVisible)
    }

    /**
     * Any fragment type not matched here leaves all three tabs inactive. A ProfileStubFragment
     * highlights subscriptions only when its menuItem is SUBSCRIPTIONS; otherwise no tab is
     * active.
     */
    fun setActiveFragment(fragment: Fragment) {

        setAllTabsInactive()

        when (fragment) {
            is ExploreMainFragment -> {
                activateTabText(tvExploreToolbarButton!!)
            }
            is NewRecommendedFragment -> {
                activateTab(tvRecommendedToolbarButton!!, tvRecommendedButtonText!!)
            }
            is NewSubscriptionsFragment -> {
                activateTabText(tvSubsToolbarButton!!)
            }
            is ProfileStubFragment -> {
                if (fragment.menuItem == MainMenuItem.SUBSCRIPTIONS) {
                    activateTabText(tvSubsToolbarButton!!)
                }
            }
        }
    }

    /**
     * References are dropped after super.unbind so the holder no longer keeps the view tree
     * reachable. After this, every method that uses !! on these fields throws.
     */
    override fun unbind() {
        super.unbind()

        tvRecommendedToolbarButton = null
        tvRecommendedButtonText = null
        tvSubsToolbarButton = null
        tvExploreToolbarButton = null
        ivToolbarExploreButton = null
        recommendedUnreadContentCounter = null
    }

    /**
     * Active and inactive tabs differ only in background drawable and text appearance. The
     * container variants below reuse the same two pairs, so a style change must be made in both
     * places.
     */
    private fun activateTabText(textView: TextView) {
        textView.setBackgroundResource(R.drawable.tab_background_active)
        textView.setTextAppearance(R.style.TextAppearance_GarlaVel_16_18b_b)
    }

    private fun deactivateTabText(textView: TextView) {
        textView.setBackgroundResource(R.drawable.tab_background_normal)
        textView.setTextAppearance(R.style.TextAppearance_GarlaVel_16_18b_w85)
    }

    private fun activateTab(tabContainer: View, tabText: TextView) {
        tabContainer.setBackgroundResource(R.drawable.tab_background_active)
        tabText.setTextAppearance(R.style.TextAppearance_GarlaVel_16_18b_b)
    }

    private fun deactivateTab(tabContainer: View, tabText: TextView) {
        tabContainer.setBackgroundResource(R.drawable.tab_background_normal)
        tabText.setTextAppearance(R.style.TextAppearance_GarlaVel_16_18b_w85)
    }

    /**
     * This must run before any activation in setActiveFragment, or the previously active tab would
     * stay highlighted.
     */
    private fun setAllTabsInactive() {
        deactivateTabText(tvExploreToolbarButton!!)
        deactivateTab(tvRecommendedToolbarButton!!, tvRecommendedButtonText!!)
        deactivateTabText(tvSubsToolbarButton!!)
    }
}
