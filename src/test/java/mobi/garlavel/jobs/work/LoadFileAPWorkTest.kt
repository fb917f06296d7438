/*
 * Serves the 2023_07_25_featured_android experiment with a "u_l" URL that points at a file on the
 * fake server. It starts the app and waits for an "AP Loaded" event. It then checks that
 * LoadFileAPWork succeeded, that cacheDir/AP holds the downloaded bytes unchanged, that the URL is
 * saved in preferences, and that the event lists the company ids in file order.
 */
package mobi.garlavel.jobs.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.miteza.util.XORUtils
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.secretKeeper.SecretKeeper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoadFileAPWorkTest {

    @Test
    fun theExperimentsFileIsDownloadedStoredAndItsCompaniesReported() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        application.applicationInfo.let { it.processName = it.packageName }
        val server = ProgramStart.server
        val companies = "{\"companies\":[{\"id\":\"spring\",\"url\":\"${server.baseUrl()}media/spring\"},{\"id\":\"autumn\",\"url\":\"${server.baseUrl()}media/autumn\"}]}"
        // The JSON is XOR-combined with the SecretKeeper auth secret before upload, so the ids can
        // only be reported if the app reverses that with the same secret.
        val file = with(XORUtils) { companies.toByteArray() xor SecretKeeper(ConfigProvider.keysProvider).authSecret }.toByteArray()
        // saveMedia returns the name under which the bytes are served, and it is joined to the
        // "media/" path.
        val url = server.baseUrl() + "media/" + synchronized(server.store()) { server.store().saveMedia("application/octet-stream", "bin", file) }
        ProgramStart.serveExperiment("2023_07_25_featured_android", "B", mapOf("u_l" to url))

        ProgramStart.start()
        ProgramStart.idle(2000)
        val store = server.store()
        fun loaded() = synchronized(store) { store.records("dwh_events").filter { it.get("event").asString == "AP Loaded" } }
        ProgramStart.waitFor { loaded().isNotEmpty() }

        val loads = WorkManager.getInstance(application).getWorkInfosByTag("mobi.garlavel.jobs.work.LoadFileAPWork").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), loads.map { it.state })
        // The cached copy matches the uploaded bytes, so it is stored as downloaded, still
        // combined with the secret.
        assertArrayEquals(file, File(application.cacheDir, "AP").readBytes())
        assertEquals(url, Prefs.instance().getString("mobi.garlavel.app.Prefs.AP_FILE_URL", ""))
        // The ids must appear in the order the companies are listed in the file.
        assertEquals("[\"spring\",\"autumn\"]", loaded().single().getAsJsonObject("properties").getAsJsonObject("partners").get("ids").toString())
        ProgramStart.assertNoCrash()
    }
}
