/*
 * Walks a signed-in user through the profile wizard, built directly with Robolectric. The first
 * page must show the account's about text. Editing it and pressing navigate must move the pager to
 * page 1, show the nickname and store the new text on the server. The test then presses navigate
 * on the page on screen until the last page, where the recommended list must hold every other user
 * not yet followed, and subscribing to the first must reach the server. A last press finishes the
 * activity, and the controller is then torn down so that crashes during destruction are caught as
 * well.
 */
package mobi.garlavel.profile.wizard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WizardScreenTest {

    @Test
    fun theWizardShowsTheAccountSavesTheAboutAndFollowsARecommendedUser() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // setup runs create, start and resume. Keeping the controller lets the test drive pause,
        // stop and destroy at the end.
        val controller = Robolectric.buildActivity(WizardActivity::class.java, Intent(application, WizardActivity::class.java)).setup()
        val activity = controller.get()
        ProgramStart.idle(1500)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // While the pager is still on page 0, child 0 is that page.
        val about = pager.getChildAt(0).findViewById<EditText>(R.id.about)
        assertEquals(user.about, about.text.toString())

        about.setText("Squares every day")
        ProgramStart.idle(300)
        pager.getChildAt(0).findViewById<View>(R.id.navigateButton).performClick()
        ProgramStart.idle(3000)

        assertEquals(1, pager.currentItem)
        assertEquals("sunny_pixel", activity.findViewById<TextView>(R.id.nickname).text.toString())
        val store = ProgramStart.server.store()
        assertEquals("Squares every day", synchronized(store) { store.userByNick("sunny_pixel").about })

        // ViewPager keeps neighbouring pages as children, so the page on screen is the single
        // child whose left edge equals currentItem times the pager width. For example, with item 2
        // on a 1080-wide pager, that is the child at left 2160.
        fun shownPage() = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * pager.width }
        // The loop presses count-1-currentItem times. With 4 pages and currentItem 1 that is two
        // presses, ending on page 3.
        repeat(pager.adapter!!.count - 1 - pager.currentItem) {
            shownPage().findViewById<View>(R.id.navigateButton).performClick()
            ProgramStart.idle(1000)
        }
        assertEquals(pager.adapter!!.count - 1, pager.currentItem)
        // The expected recommendations are every user except the signed-in one and those it
        // already follows.
        val recommended = synchronized(store) { store.users.keys.filter { it != user.id && it !in store.subscriptionsOf(user.id) } }
        val list = shownPage().findViewById<RecyclerView>(R.id.subscribeUserList)
        assertEquals(recommended.size, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        val nick = first.findViewById<TextView>(R.id.elementUserNickname).text.toString()
        first.findViewById<View>(R.id.elementUserSubscribeButton).performClick()
        // The subscription is sent asynchronously, so the store is polled under its lock before
        // the check.
        ProgramStart.waitFor { synchronized(store) { store.userByNick(nick).id in store.subscriptionsOf(user.id) } }
        assertTrue(synchronized(store) { store.userByNick(nick).id in store.subscriptionsOf(user.id) })

        shownPage().findViewById<View>(R.id.navigateButton).performClick()
        ProgramStart.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        ProgramStart.idle(300)
        ProgramStart.assertNoCrash()
    }
}
