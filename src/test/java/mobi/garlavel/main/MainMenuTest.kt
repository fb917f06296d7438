/*
 * Compares the visible menu entries with the lowercased titles from menuStateProvider, then
 * chooses "profile" and expects a resumed ProfileStubFragment whose menuItem is MY_PROFILE.
 */
package mobi.garlavel.main

import app.fragment.components.Injector
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.ProfileStubFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun theMenuListsTheUsersEntriesAndOpensTheChosenOne() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        val entries = Injector.getAppComponent().menuStateProvider.getMenuItems().map { it.getTitle().lowercase() }
        assertTrue(entries.size > 1)

        ProgramStart.openMenu(menu)

        // The trailing space after the count keeps a longer count from matching as a prefix.
        assertTrue(ProgramStart.visibleViews(menu).any { "RecyclerView#mainMenuList items=${entries.size} " in it })
        // filter keeps the order of the visible texts, so the entries must be shown once each and
        // in the provider's order.
        assertEquals(entries, ProgramStart.visibleTexts(menu).filter { it in entries })
        ProgramStart.chooseMenuEntry(menu, "profile")

        val stub = menu.supportFragmentManager.fragments.filterIsInstance<ProfileStubFragment>().single()
        assertTrue(stub.isResumed)
        assertEquals(MainMenuItem.MY_PROFILE, stub.menuItem)
        ProgramStart.assertNoCrash()
    }
}
