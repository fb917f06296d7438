/*
 * Signs a user in, routes a settings deep link and checks the intent targets the profile settings
 * screen with the section as payload and a parent intent for MenuActivity, then opens it and
 * checks the user's email and the reset-password entry are shown.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsLinkTest {

    @Test
    fun aSettingsLinkOpensTheSignedInUsersSettingsWithTheirAccount() {
        ProgramStart.start()
        ProgramStart.signIn("otter@example.com", "otter-pass")
        // The section query value is expected to come through as the intent's payload.
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://settings?section=password_resetting")))
        assertEquals(ProfileSettingsActivity::class.java.name, next.component?.className)
        assertEquals("password_resetting", next.getStringExtra("intent.payload"))
        // The parent is a nested Intent under intent.parent.activity; a missing one makes the
        // class name null and fails the check.
        assertEquals(MenuActivity::class.java.name, next.getParcelableExtra("intent.parent.activity", Intent::class.java)?.component?.className)

        val settings = ProgramStart.open(ProfileSettingsActivity::class.java, next, 1500)
        val texts = ProgramStart.visibleTexts(settings)
        // On failure the message lists every visible text.
        assertTrue(texts.toString(), texts.containsAll(listOf("otter@example.com", "Reset password")))
        ProgramStart.assertNoCrash()
    }
}
