package mobi.garlavel.profile.settings.common

import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockedUsersScreenTest {

    @Test
    fun theBlockedUsersScreenOpens() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(BlockedListActivity::class.java, Navigator.navigateToBlockedUsers(application))

        assertNotNull(ProgramStart.resumedFragment(activity, "blocked.list.fragment.key").view)
        ProgramStart.assertNoCrash()
    }
}
