/*
 * Opens the menu from the launch intent and asks its root navigation controller to open the user
 * menu for a user built in the test. A resumed ProfileAboutFragment must then show that user's
 * nick and about text.
 */
package mobi.garlavel.profile.about

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.content.User
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileAboutScreenTest {

    @Test
    fun theAboutPageShowsTheUsersNickAndAbout() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        // The user is built locally, so the expected nick and about text come straight from this
        // object.
        val user = User().apply { id = "u42"; nick = "velvet_fox"; about = "Draws cats on Sundays" }

        menu.rootNavigationController.openUserMenu(user)
        ProgramStart.idle(1000)

        val about = menu.supportFragmentManager.fragments.filterIsInstance<ProfileAboutFragment>().single()
        assertTrue(about.isResumed)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("velvet_fox", "Draws cats on Sundays")))
        ProgramStart.assertNoCrash()
    }
}
