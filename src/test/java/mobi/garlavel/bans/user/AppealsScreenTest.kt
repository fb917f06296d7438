/*
 * Signs in a user whose menu offers an appeal button, follows it to AppealsActivity and checks the
 * appeal list against the fake server's "bans" table. The list must hold three items, with
 * statuses and reasons in a set order. Cancelling the item at position 0 must remove the "appeal"
 * field from the first ban only, and the list must shrink to two items.
 */
package mobi.garlavel.bans.user

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppealsScreenTest {

    @Test
    fun theBanPopupsAppealIsListedWithTheUsersOtherAppealsAndCanBeCancelled() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        ProgramStart.signIn("fox@example.com", "fox-pass")
        ProgramStart.waitFor { menu.findViewById<Button>(R.id.appeal) != null }
        menu.findViewById<Button>(R.id.appeal).performClick()
        ProgramStart.idle(1000)
        // The activity is built from the intent the menu actually started, taken from the menu's
        // shadow.
        val activity = ProgramStart.open(AppealsActivity::class.java, shadowOf(menu).nextStartedActivity, 1000)

        val list = ProgramStart.resumedFragment(activity, "AppealsFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        // Only "pending" lines and lines starting with "Reason" are kept, so the order of the two
        // appeals can be compared without the screen's other texts.
        assertEquals(listOf("pending", "Reason: Hate speech", "pending", "Reason: Bots and spam"), ProgramStart.visibleTexts(activity).filter { it == "pending" || it.startsWith("Reason") })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.cancel).performClick()
        ProgramStart.idle(1000)

        val store = ProgramStart.server.store()
        // Expected [false, true]: the first ban lost its appeal field, and the second kept it.
        synchronized(store) { assertEquals(listOf(false, true), store.table("bans").map { it.asJsonObject.has("appeal") }) }
        assertEquals(2, list.adapter!!.itemCount)
        ProgramStart.assertNoCrash()
    }
}
