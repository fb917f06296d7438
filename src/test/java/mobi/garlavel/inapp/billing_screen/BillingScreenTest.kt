/*
 * Takes a signed-in user from the billing item of the own profile toolbar to BillingActivity, and
 * checks that the purchase list there matches the fake server. The expected count is worked out
 * from the server's "active_purchases" table at check time, so the test keeps working with
 * whatever rows the store was seeded with.
 */
package mobi.garlavel.inapp.billing_screen

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.OwnProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingScreenTest {

    @Test
    fun myPurchasesFromTheOwnProfileMenuListTheServersPurchasesOfTheUser() {
        // The feature is served before launch; the check below expects the billing menu item to be
        // visible with it.
        ProgramStart.serveFeature("inapps_enabled_android")
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.openOwnProfile(next)
        val toolbar = menu.supportFragmentManager.fragments.filterIsInstance<OwnProfileFragment>().single().requireView().findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.profileBilling).isVisible)
        toolbar.menu.performIdentifierAction(R.id.profileBilling, 0)
        // The activity is opened from the intent that the profile menu action just started, so it
        // runs as the app launched it.
        val activity = ProgramStart.open(BillingActivity::class.java, shadowOf(menu).nextStartedActivity, 1500)

        assertTrue(ProgramStart.resumedFragment(activity, "BillingFragment").isResumed)
        // A row counts only when its "user" is the signed-in user and its expireTimestamp is later
        // than store.now(). Expired rows and rows of other users are left out, and the store is
        // read under its lock.
        val purchases = synchronized(store) { store.table("active_purchases").map { it.asJsonObject }.count { it["user"].asString == sunny.id && it["expireTimestamp"].asLong > store.now() } }
        assertEquals(purchases, activity.findViewById<RecyclerView>(R.id.rvPurchases).adapter!!.itemCount)
        // The error layout must stay hidden, so an empty list here would mean no active rows
        // rather than a failed load.
        assertFalse(activity.findViewById<View>(R.id.layoutError).isShown)
        ProgramStart.assertNoCrash()
    }
}
