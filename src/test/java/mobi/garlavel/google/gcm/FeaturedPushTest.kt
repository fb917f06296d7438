/*
 * Pushes a featured type "10" message and checks its title, its text and the content id its tap
 * intent carries. It then opens the menu through that tap and checks that the featured feed lists
 * the server's featured contents with the pushed one in view. A type "11" push then takes its
 * title from the push and its content id from the JSON context.
 */
package mobi.garlavel.google.gcm

import android.app.Notification
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeaturedPushTest {

    /**
     * Returns the title, text and initial content id of the one posted notification, after
     * checking that its tap opens StartActivity; single() fails unless exactly one notification is
     * posted.
     */
    private fun shown(): Triple<String, String, String?> {
        val notification = ProgramStart.notifications().single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        return Triple(
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
            tap.getStringExtra("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID")
        )
    }

    @Test
    fun featuredPushesAreShownAndOpenTheirContent() {
        ProgramStart.start()
        val store = ProgramStart.server.store()
        val featuredIds = synchronized(store) { store.contents { it.featured }.map { it.id } }
        // Uses the second featured item, so the pushed content is not the feed's first item.
        val pushed = featuredIds[1]

        ProgramStart.push(mapOf("t" to "10", "num" to "3", "contentId" to pushed))
        // Worked example: a num of "3" gives the title "3 new memes in featured".
        assertEquals(Triple("3 new memes in featured", "New memes in featured", pushed), shown())
        // Its tap opens the featured feed showing the pushed content first, with the feed's other contents around it.
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.route(shadowOf(ProgramStart.notifications().single().contentIntent).savedIntent), 1000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        ProgramStart.waitFor { featured.feedCache.list.map { it.id } == featuredIds }
        assertEquals(featuredIds, featured.feedCache.list.map { it.id })
        val list = featured.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The one child laid out at the list's left edge is the item in view.
        val first = (0 until list.childCount).map { list.getChildAt(it) }.single { it.left == 0 }
        assertEquals(pushed, featured.getFunnyAt(list.getChildAdapterPosition(first))!!.id)

        ProgramStart.push(mapOf("t" to "11", "title" to "Hot today", "text" to "", "context" to "{\"contentId\":\"c11\"}"))
        // The empty text is replaced by the same text that the type "10" push showed.
        assertEquals(Triple("Hot today", "New memes in featured", "c11"), shown())
        ProgramStart.assertNoCrash()
    }
}
