/*
 * Wraps the inflated top-menu toolbar view. It looks up the four menu buttons and the news counter
 * by id, swaps their drawables to show which screen is current, and exposes each button's clicks
 * as an Observable. setActiveItem is the entry point: it paints all inactive icons through
 * updateIcons and then overlays the active one. Every lookup dereferences containerView with !!,
 * so containerView must not be null when these methods run.
 */
package mobi.garlavel.main.toolbar.ab.topmenu

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.CollectiveFragment
import mobi.garlavel.gallery.FeaturedFragment
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.util.GarlaVelUtils

class TopMenuViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    // Resets every menu button to its inactive icon and updates the news counter
    fun updateIcons(fragment: Fragment, isUserLoggedIn: Boolean, newsCount: Int) {
        val featuredIcon: Int
        val profileIcon: Int
        val collectiveIcon: Int
        val addMemeIcon: Int
        // The own-profile screen gets the _60 inactive drawables, and every other fragment gets
        // the _40 set.
        if (fragment is OwnProfileFragment) {
            featuredIcon = R.drawable.ic_menu_featured_inactive_60
            profileIcon = R.drawable.ic_menu_profile_inactive_60
            collectiveIcon = R.drawable.ic_menu_collective_inactive_60
            addMemeIcon = R.drawable.ic_menu_add_meme_inactive_60
        } else {
            featuredIcon = R.drawable.ic_menu_featured_inactive_40
            // Outside the own-profile screen, a logged-in user sees the activity icon in the
            // profile slot instead of the profile icon.
            profileIcon = if (isUserLoggedIn) R.drawable.ic_menu_activity_inactive_40 else R.drawable.ic_menu_profile_inactive_40
            collectiveIcon = R.drawable.ic_menu_collective_inactive_40
            addMemeIcon = R.drawable.ic_menu_add_meme_inactive_40
        }

        containerView!!.findViewById<ImageView>(R.id.featuredButton).setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                featuredIcon
            )
        )
        containerView!!.findViewById<ImageView>(R.id.collectiveButton).setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                collectiveIcon
            )
        )
        containerView!!.findViewById<ImageView>(R.id.addMemeButton).setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                addMemeIcon
            )
        )
        containerView!!.findViewById<ImageView>(R.id.profileButton).setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                profileIcon
            )
        )
        val newsCounter = containerView!!.findViewById<TextView>(R.id.profileNewsCounter)
        // Only exactly zero hides the badge; any other value, including a negative one, is
        // formatted and shown.
        if (newsCount == 0) {
            newsCounter.visibility = View.GONE
        } else {
            newsCounter.text = GarlaVelUtils.getRoundedCounterString(newsCount, 100, 99)
            newsCounter.visibility = View.VISIBLE
        }
    }

    /**
     * Each call builds a new RxBinding stream that installs its own click listener on the button,
     * so a second subscription to the same button replaces the first.
     */
    fun addMemeClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.addMemeButton).clicks()
    fun collectiveClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.collectiveButton).clicks()
    fun featuredClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.featuredButton).clicks()
    fun profileClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.profileButton).clicks()

    fun setActiveItem(fragment: Fragment, isUserLoggedIn: Boolean, newsCount: Int) {
        // Resetting first matters: without it, a previously active button would keep its
        // highlighted drawable after the user navigates elsewhere.
        updateIcons(fragment, isUserLoggedIn, newsCount)
        // Fragments other than these three leave every button inactive; the own-profile highlight
        // is always the activity drawable, whatever the login state.
        when (fragment) {
            is FeaturedFragment -> containerView!!.findViewById<ImageView>(R.id.featuredButton).setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_menu_featured
                )
            )
            is CollectiveFragment -> containerView!!.findViewById<ImageView>(R.id.collectiveButton).setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_menu_collective
                )
            )
            is OwnProfileFragment -> containerView!!.findViewById<ImageView>(R.id.profileButton).setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_menu_activity
                )
            )
        }
    }

    override fun unbind() {
        // INVISIBLE hides both menu button containers while keeping their layout space, and this
        // runs before the base class unbind.
        containerView!!.findViewById<LinearLayout>(R.id.toolbarMainMenuButton).visibility =
            View.INVISIBLE
        containerView!!.findViewById<ConstraintLayout>(R.id.toolbarSecondaryMenuButton).visibility =
            View.INVISIBLE
        super.unbind()
    }
}
