/*
 * Writes three files under filesDir, runs the media cache clear job, and enqueues
 * RealmCacheClearingWork directly. After waiting for both tags to finish, it checks that both
 * works succeeded, that only the two realm folders are gone, and that a preference records the
 * realm clear. "kept/notes.txt" is the control file, showing that the workers remove only their
 * own folders.
 */
package mobi.garlavel.jobs.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.fragment.components.Injector
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.app.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheClearWorkTest {

    @Test
    fun theCacheWorkersClearOnlyTheirCaches() {
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        val files = application.filesDir
        // Parent folders are created first, because writeText cannot create missing directories.
        listOf("realm_cache/default.realm", ".realm.temp/lock", "kept/notes.txt").forEach { files.resolve(it).apply { parentFile!!.mkdirs() }.writeText("x") }

        Injector.getAppComponent().jobRunnerProxy.jobRunner.runMediaCacheClearJob()
        // The tag is added here so the work can be found by the same name that the waits and
        // checks use.
        WorkManager.getInstance(application).enqueue(OneTimeWorkRequest.Builder(RealmCacheClearingWork::class.java).addTag("mobi.garlavel.jobs.work.RealmCacheClearingWork").build())
        // The wait ends only when every tag has at least one finished work info.
        ProgramStart.waitFor { listOf("MediaCacheClearWork_TAG", "mobi.garlavel.jobs.work.RealmCacheClearingWork").all { tag -> WorkManager.getInstance(application).getWorkInfosByTag(tag).get().any { it.state.isFinished } } }

        val manager = WorkManager.getInstance(application)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), manager.getWorkInfosByTag("MediaCacheClearWork_TAG").get().map { it.state })
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), manager.getWorkInfosByTag("mobi.garlavel.jobs.work.RealmCacheClearingWork").get().map { it.state })
        // Only the three known names are compared, so other files created during startup don't
        // matter; just "kept" may remain.
        assertEquals(listOf("kept"), files.list()!!.filter { it in listOf("realm_cache", ".realm.temp", "kept") })
        assertTrue(Prefs.instance().getBoolean("mobi.garlavel.app.Prefs.REALM_CACHE_WAS_CLEARED", false))
        ProgramStart.assertNoCrash()
    }
}
