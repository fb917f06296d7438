/*
 * Registers a home-screen launcher component and sends five data pushes. It checks that only the
 * two type "12" pushes carrying a "num" broadcast a badge count update, and that no notification
 * is posted.
 */
package mobi.garlavel.google.gcm

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgePushTest {

    @Test
    fun badgePushesSetTheLauncherBadgeAndShowNothing() {
        val application = ProgramStart.start()
        val launcher = ComponentName("com.sec.android.app.launcher", "com.sec.android.app.launcher.Launcher")
        shadowOf(application.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(application.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        // Collects badge counts from every broadcast with the launcher's badge action, giving -1
        // where the count extra is missing.
        fun badges() = shadowOf(application).broadcastIntents
            .filter { it.action == "com.sec.intent.action.BADGE_COUNT_UPDATE" }
            .map { it.getIntExtra("badge_count", -1) }

        ProgramStart.push(mapOf("t" to "12", "num" to "7"))
        ProgramStart.push(mapOf("t" to "12", "num" to "0"))
        ProgramStart.push(mapOf("t" to "12"))
        ProgramStart.push(mapOf("t" to "73", "num" to "4"))
        ProgramStart.push(mapOf("t" to "72", "num" to "5", "title" to "Ignored"))

        // Worked trace: "7" and "0" each give a broadcast, while the type "12" push without "num"
        // and the "73" and "72" pushes give none.
        assertEquals(listOf(7, 0), badges())
        assertTrue(ProgramStart.notifications().isEmpty())
        ProgramStart.assertNoCrash()
    }
}
