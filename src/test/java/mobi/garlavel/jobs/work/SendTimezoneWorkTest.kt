/*
 * Sets the default time zone to Asia/Kathmandu before start, waits for SendTimezoneWork, and
 * expects exactly one successful run plus exactly one server client that carries that zone id.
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
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SendTimezoneWorkTest {

    @Test
    fun theStartSendsTheDeviceTimeZoneThroughItsWorker() {
        // TimeZone.setDefault changes the JVM-wide default, and it is set before start() so the
        // worker reads this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"))
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("SendTimezoneWork").get().any { it.state.isFinished } }

        val sends = WorkManager.getInstance(application).getWorkInfosByTag("SendTimezoneWork").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), sends.map { it.state })
        val store = ProgramStart.server.store()
        synchronized(store) {
            // mapNotNull skips clients without a timezone, so the list holds one entry per client
            // that received a zone.
            assertEquals(listOf("Asia/Kathmandu"), store.clients.values.mapNotNull { it.get("timezone")?.asString })
        }
        ProgramStart.assertNoCrash()
    }
}
