package mobi.garlavel.profile.settings.common

import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockedUsersScreenTest {

    @Test
    fun theBlockedUsersScreenOpens() {
        val application = ProgramStart.start()
        val activity = Robolectric.buildActivity(BlockedListActivity::class.java, Navigator.navigateToBlockedUsers(application))
            .setup().get()
        ProgramStart.idle(500)

        assertFalse(activity.isFinishing)
        val fragment = activity.supportFragmentManager.findFragmentByTag("blocked.list.fragment.key")
        assertNotNull(fragment)
        assertTrue(fragment!!.isResumed)
        assertNotNull(fragment.view)
        ProgramStart.assertNoCrash()
    }
}
