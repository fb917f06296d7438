/*
 * Starts the app, opens ProfileStubActivity, then pauses and stops it, and expects exactly one
 * VacuumRunnerWork to be enqueued and not yet run.
 */
package mobi.garlavel.jobs.work

import android.content.Intent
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
class VacuumRunnerScheduleTest {

    @Test
    fun leavingTheAppSchedulesOneDatabaseVacuum() {
        val application = ProgramStart.start()
        val screen = Robolectric.buildActivity(ProfileStubActivity::class.java, Intent(application, ProfileStubActivity::class.java)).setup()
        // Idling lets the startup work settle, so only the pause and stop below can cause the
        // vacuum to be scheduled.
        ProgramStart.idle(1000)
        screen.pause().stop()
        // Comparing with a one-element list fails on no work, on duplicates, and on a work that
        // has already run.
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("mobi.garlavel.jobs.work.VacuumRunnerWork").get().map { it.state } == listOf(WorkInfo.State.ENQUEUED) }

        val vacuums = WorkManager.getInstance(application).getWorkInfosByTag("mobi.garlavel.jobs.work.VacuumRunnerWork").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), vacuums.map { it.state })
        ProgramStart.assertNoCrash()
    }
}
