package mobi.garlavel.social.share

import androidx.fragment.app.FragmentActivity
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.email.EmailShareFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareScreenTest {

    @Test
    fun sharingByEmailOpensTheEmailShare() {
        ProgramStart.start()
        val source = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareUtils.share(source, ContentAction.EMAIL, ShareLinkContent.LinkOnlyBuilder().setLink("https://example.com/c1").build(), 1, null)

        val activity = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()
        ProgramStart.idle(500)

        assertTrue(activity.supportFragmentManager.findFragmentByTag("TAG_SHARE") is EmailShareFragment)
        ProgramStart.assertNoCrash()
    }
}
