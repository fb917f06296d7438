/*
 * Starts the app and waits until the work tagged GAIDUPdateWork_TAG has run at least once and is
 * back in ENQUEUED, which is how WorkManager shows a pending retry. Nothing may reach the server's
 * "gaids" records meanwhile.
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
class GAIDUpdateWorkTest {

    @Test
    fun withoutPlayServicesTheStartsAdvertisingIdWorkWaitsToRetryAndSendsNothing() {
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        // runAttemptCount > 0 tells a retried work apart from one that was enqueued but never ran;
        // both are in state ENQUEUED.
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("GAIDUPdateWork_TAG").get().any { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED } }

        val updates = WorkManager.getInstance(application).getWorkInfosByTag("GAIDUPdateWork_TAG").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), updates.map { it.state })
        // Exactly one attempt so far, so the wait caught the first retry rather than a later one.
        assertEquals(1, updates.single().runAttemptCount)
        val store = ProgramStart.server.store()
        assertEquals(0, synchronized(store) { store.records("gaids").size })
        ProgramStart.assertNoCrash()
    }
}
