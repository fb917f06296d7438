/*
 * Extends the base tab view holder with a third subscriptions button. Each styling override calls
 * the base version first and then styles the subscriptions button. That tab counts as active when
 * the fragment is a NewSubscriptionsFragment or carries the tag "SUBSCRIPTIONS".
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.util.rx.widget.throttleClicks

class NewSectionNamesViewHolder(view: View) : FeaturedCollectiveTabsViewHolder(view) {

    /**
     * Looked up on first use, not when the holder is built.
     */
    private val subsButton: TextView by fastLazy { view.findViewById<TextView>(R.id.subsButton) }

    override fun applyActiveBackground(fragment: Fragment) {
        super.applyActiveBackground(fragment)
        with(fragment) {
            // Only sets the active background; the inactive background comes from
            // setAllTabsInactive.
            if (this is NewSubscriptionsFragment || tag == "SUBSCRIPTIONS") {
                subsButton.setBackgroundResource(R.drawable.grey_tab_background)
            }
        }
    }

    override fun applyTextColors(fragment: Fragment) {
        super.applyTextColors(fragment)
        with(fragment) {
            val color = getTabColor(this is NewSubscriptionsFragment || tag == "SUBSCRIPTIONS")
            subsButton.setTextColor(color)
        }
    }

    override fun setAllTabsInactive() {
        super.setAllTabsInactive()
        subsButton.setBackgroundResource(R.drawable.white6_tab_background)
    }

    /**
     * Click stream for the subscriptions tab, throttled by throttleClicks.
     */
    fun subsClicks(): Observable<Unit> = subsButton.throttleClicks()
}
