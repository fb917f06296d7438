/*
 * Seeds the store so the signed-in user has blocked one other account. It then opens the blocked
 * list from the own profile menu and checks that the list shows only that nick. Clicking the row
 * opens that profile in a new MenuActivity, and unblocking through the bottom sheet there must
 * clear the store entry and show the success text. The restarted blocked list must then show its
 * empty text.
 */
package mobi.garlavel.profile.settings.common

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.BlockedProfileBottomSheetDialog
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlockedUsersScreenTest {

    @Test
    fun theBlockedListShowsTheServersBlockedUserAndLosesThemOnceTheirProfileUnblocksThem() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        // The block is added to the store before the list opens, so the list's first load already
        // includes it.
        val otter = synchronized(store) { store.userByNick("teal_otter").also { store.chats.blockedBy(sunny.id).add(it.id) } }
        val menu = ProgramStart.openOwnProfile(next)
        shadowOf(menu).clickMenuItem(R.id.profileBlockedUsers)
        // A controller holds the blocked list so it can be paused and stopped while the profile is
        // on top, then restarted later.
        val controller = Robolectric.buildActivity(BlockedListActivity::class.java, shadowOf(menu).nextStartedActivity).setup()
        ProgramStart.waitFor { controller.get().findViewById<RecyclerView>(R.id.blocked_users_list).childCount > 0 }
        val blocked = controller.get()

        val list = blocked.findViewById<RecyclerView>(R.id.blocked_users_list)
        assertEquals(listOf(otter.nick), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nickname).text.toString() })
        list.getChildAt(0).performClick()
        controller.pause().stop()
        val profile = ProgramStart.open(MenuActivity::class.java, shadowOf(blocked).nextStartedActivity, 3000)
        val unblock = profile.findViewById<View>(R.id.profileBlockedButton)
        assertTrue(unblock.isShown)
        unblock.performClick()
        ProgramStart.idle(500)
        // The unblock button opens a bottom sheet, and clicking the sheet's root view is expected
        // to perform the unblock.
        profile.supportFragmentManager.fragments.filterIsInstance<BlockedProfileBottomSheetDialog>().single().requireView().performClick()
        ProgramStart.waitFor { synchronized(store) { otter.id !in store.chats.blockedBy(sunny.id) } && profile.getString(R.string.profile_action_unblock_notification_success) in ProgramStart.visibleTexts(profile) }

        assertFalse(synchronized(store) { otter.id in store.chats.blockedBy(sunny.id) })
        profile.finish()
        // After the restart the list must show its empty text and must no longer contain the nick.
        controller.restart().resume()
        ProgramStart.waitFor { blocked.getString(R.string.profile_settings_privacy_blocked_users_empty) in ProgramStart.visibleTexts(blocked) }
        val texts = ProgramStart.visibleTexts(blocked)
        assertTrue(texts.toString(), blocked.getString(R.string.profile_settings_privacy_blocked_users_empty) in texts)
        assertFalse(texts.toString(), otter.nick in texts)
        ProgramStart.assertNoCrash()
    }
}
