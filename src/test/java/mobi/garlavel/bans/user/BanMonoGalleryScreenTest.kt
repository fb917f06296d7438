/*
 * Checks the ban popup shown after sign-in. Tapping the popup's image opens BanMonoGalleryActivity
 * holding only the banned content c8. The popup's remove button must then mark c8 deleted in the
 * store, set was_shown on the first ban and take the popup away. The menu activity stays alive
 * while the gallery is open, so its remove button is still found on menu afterwards.
 */
package mobi.garlavel.bans.user

import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BanMonoGalleryScreenTest {

    @Test
    fun theBanPopupShowsTheBannedContentInTheBanGalleryAndRemovesIt() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        ProgramStart.signIn("fox@example.com", "fox-pass")
        // The remove button appearing is the sign that the popup is on screen.
        ProgramStart.waitFor { menu.findViewById<View>(R.id.remove) != null }
        menu.findViewById<View>(R.id.popupContentContainer).findViewById<View>(R.id.image).performClick()
        val activity = ProgramStart.open(BanMonoGalleryActivity::class.java, shadowOf(menu).nextStartedActivity, 2000)

        val gallery = activity.supportFragmentManager.fragments.filterIsInstance<NewBanMonoGalleryFragment>().single()
        assertTrue(gallery.isResumed)
        // The gallery's feed must hold c8 and nothing else.
        assertEquals(listOf("c8"), gallery.feedCache.list.map { it.id })

        menu.findViewById<View>(R.id.remove).performClick()
        ProgramStart.idle(1500)
        val store = ProgramStart.server.store()
        synchronized(store) {
            assertEquals("deleted", store.contents["c8"]!!.state)
            // Row 0 of the bans table is the ban the popup showed.
            assertTrue(store.table("bans")[0].asJsonObject["was_shown"].asBoolean)
        }
        // The popup's views are removed from the menu, so the lookup now finds nothing.
        assertNull(menu.findViewById<View>(R.id.remove))
        ProgramStart.assertNoCrash()
    }
}
