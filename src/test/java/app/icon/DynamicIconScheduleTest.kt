/*
 * Starts the app with the launcher alias for a sad icon enabled, then opens and leaves a profile
 * screen. It then checks that the unique icon-update work is queued once and still waiting.
 * ProgramStart drives the main looper. waitFor polls WorkManager until a job of that unique name
 * is ENQUEUED, or until sixty seconds pass.
 */
package app.icon

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.ProfileStubActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicIconScheduleTest {

    @Test
    fun aSadLauncherIconIsScheduledBackToTheDefault() {
        val application = ProgramStart.start()
        // Enabling this alias puts the app in the non-default icon state that the work is expected
        // to change back. DONT_KILL_APP keeps the running process.
        application.packageManager.setComponentEnabledSetting(
            ComponentName(application, "mobi.garlavel.splash.SplashActivityAliasIconSad"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        val screen = Robolectric.buildActivity(ProfileStubActivity::class.java, Intent(application, ProfileStubActivity::class.java)).setup()
        ProgramStart.idle(1000)
        // The work is only looked for after the screen has been paused and stopped, the way a user
        // leaves it.
        screen.pause().stop()
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosForUniqueWork("mobi.garlavel.jobs.work.DynamicUpdateIconWork").get().any { it.state == WorkInfo.State.ENQUEUED } }

        val iconWork = WorkManager.getInstance(application).getWorkInfosForUniqueWork("mobi.garlavel.jobs.work.DynamicUpdateIconWork").get()
        // A one-element list means the unique work holds exactly one entry and that entry has not
        // run yet.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), iconWork.map { it.state })
        ProgramStart.assertNoCrash()
    }
}
