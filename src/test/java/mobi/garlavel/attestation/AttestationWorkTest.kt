/*
 * Starts the app in its main process, with no Google Play services available. It waits for the
 * work tagged "AttestationWork.TAG" to finish. It then checks that exactly one such work ran, that
 * it succeeded, and that nothing crashed.
 */
package mobi.garlavel.attestation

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
class AttestationWorkTest {

    @Test
    fun withoutPlayServicesTheStartsAttestationWorkSucceedsWithoutPlayIntegrity() {
        // The process name is set before start, so the app runs as its main process.
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("AttestationWork.TAG").get().any { it.state.isFinished } }

        val attestations = WorkManager.getInstance(application).getWorkInfosByTag("AttestationWork.TAG").get()
        // A one-element list of SUCCEEDED means exactly one work with this tag exists and it
        // finished successfully.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), attestations.map { it.state })
        ProgramStart.assertNoCrash()
    }
}
