/*
 * Opens the settings activity and checks that its resumed preferences fragment, found by the
 * PREFERENCES_FRAGMENT tag, spans the full window width. No visible view may mention the appeal,
 * confirm, remove or general_progress ids on first open.
 */
package mobi.garlavel.settings

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @Test
    fun theSettingsScreenOpensItsPreferences() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(SettingsActivity::class.java, Intent(application, SettingsActivity::class.java))

        val preferences = ProgramStart.resumedFragment(activity, "PREFERENCES_FRAGMENT")
        assertEquals(activity.window.decorView.width, preferences.requireView().width)
        val shown = ProgramStart.visibleViews(activity)
        // The joined list is the failure message, so a failing run shows every visible view.
        assertTrue(shown.joinToString("\n"), shown.none { line -> listOf("#appeal", "#confirm", "#remove", "#general_progress").any { it in line } })
        ProgramStart.assertNoCrash()
    }
}
