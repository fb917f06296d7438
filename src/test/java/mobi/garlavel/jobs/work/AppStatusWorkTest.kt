/*
 * Starts the app as its main process and waits for the work tagged AppStatusWork.TAG to finish. It
 * then checks that exactly one such work succeeded and that the server's dwh_events hold one "App
 * Installed" and one "App Opened".
 */
package mobi.garlavel.jobs.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStatusWorkTest {

    @Test
    fun theStartsAnalyticsEventsReachTheServerOnceEach() {
        // processName is set to the package name before start(), so the application sees itself as
        // the main process; the other worker tests start the same way.
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("mobi.garlavel.jobs.work.status.AppStatusWork.TAG").get().any { it.state.isFinished } }

        val uploads = WorkManager.getInstance(application).getWorkInfosByTag("mobi.garlavel.jobs.work.status.AppStatusWork.TAG").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), uploads.map { it.state })
        val store = ProgramStart.server.store()
        val events = synchronized(store) { store.records("dwh_events").map { it.get("event").asString } }
        // The events are counted by name, so a duplicate upload would show up as 2 instead of 1.
        assertEquals(listOf(1, 1), listOf("App Installed", "App Opened").map { name -> events.count { it == name } })
        ProgramStart.assertNoCrash()
    }
}
