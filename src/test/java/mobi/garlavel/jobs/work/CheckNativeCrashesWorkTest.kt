/*
 * Puts two dump files in NativeCrashReporter's crash directory before the app starts, and serves
 * android_native_crash_logs. It then expects CheckNativeCrashesWork to succeed once and to leave
 * that directory empty.
 */
package mobi.garlavel.jobs.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.crash.NativeCrashReporter
import app.files.CacheDirectories
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckNativeCrashesWorkTest {

    @Test
    fun theStartChecksAndRemovesTheDumpsOfTheLastRun() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.applicationInfo.processName = context.packageName
        // CacheDirectories is initialised here because the dumps must be in place before
        // ProgramStart.start() runs.
        CacheDirectories.init(context)
        val dumps = NativeCrashReporter.getCrashDirectory().apply { mkdirs() }
        // The dump contents are never checked; the test only needs the files to exist and then be
        // removed.
        listOf("first.dmp", "second.dmp").forEach { dumps.resolve(it).writeBytes(ByteArray(16)) }
        ProgramStart.serveFeature("android_native_crash_logs")
        val application = ProgramStart.start()
        ProgramStart.waitFor { WorkManager.getInstance(application).getWorkInfosByTag("CheckNativeCrashesWork_TAG").get().any { it.state.isFinished } }

        val checks = WorkManager.getInstance(application).getWorkInfosByTag("CheckNativeCrashesWork_TAG").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), checks.map { it.state })
        assertEquals(emptyList<String>(), dumps.list()!!.toList())
        ProgramStart.assertNoCrash()
    }
}
