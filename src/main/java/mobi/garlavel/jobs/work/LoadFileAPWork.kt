/*
 * Downloads a file from the repository's URL, caches it, XOR-decodes it with the auth secret and
 * gives the result to the repository. createResult drives one attempt, and loadCompaniesData makes
 * the blocking HTTP call, writes the body to the cache file, updates prefs, decodes the bytes and
 * stores them. Any throwable in that path is logged, reported to analytics and turned into a retry
 * result.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.miteza.util.XORUtils
import mobi.garlavel.gallery_new.ap.APLog
import mobi.garlavel.gallery_new.ap.APRepository
import mobi.garlavel.gallery_new.ap.analytics.APAnalytics
import mobi.garlavel.util.workmanager.BaseWork
import mobi.garlavel.http.OkHttpClientFactory
import okhttp3.Call
import okhttp3.Request
import okio.buffer
import okio.sink
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.app.prefs.Prefs
import java.io.File
import javax.inject.Inject

class LoadFileAPWork(
    private val context: Context,
    workerParams: WorkerParameters
) : BaseWork(context, workerParams) {

    @Inject
    lateinit var repository: APRepository

    @Inject
    lateinit var okHttpClientFactory: OkHttpClientFactory

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var secretKeeper: SecretKeeper

    @Inject
    lateinit var analytics: APAnalytics

    override fun createResult(inputData: Data): ListenableWorker.Result {
        val url = serverUrl
        val okHttpClient = okHttpClientFactory.longApiClient()
        APLog.log("Start load file url: $url")
        return try {
            loadCompaniesData(url, okHttpClient)
            ListenableWorker.Result.success()
        } catch (t: Throwable) {
            // statusCode is non-null only for LoadFileAPException; for other throwables
            // errorMessage falls back to the throwable's own message, which may be null.
            APLog.log("Failed load file, url: $url, code: ${t.statusCode}, msg: ${t.errorMessage}")
            analytics.trackFileLoadFailed(t.errorMessage, t.statusCode)
            // Every failure, including one from decoding or setCompanies, returns retry, so
            // WorkManager reschedules the work under its backoff policy.
            ListenableWorker.Result.retry()
        }
    }

    private fun loadCompaniesData(url: String, okHttpClient: Call.Factory) {
        val request = Request.Builder()
            .url(url)
            .build()
        // use closes the response both on success and when one of the throws below leaves the
        // block.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw LoadFileAPException(response.code, response.message)
            }
            val body = response.body
                ?: throw RuntimeException("Response body is null")
            val file = File(context.cacheDir, AP_FILE_NAME)
            // The whole body is streamed to the cache file before decoding, replacing any earlier
            // file with the same name.
            file.sink().buffer().use { sink ->
                sink.writeAll(body.source())
            }

            // These prefs are written before decoding, so a later failure in decoding or
            // setCompanies still leaves the new URL recorded and the shown-id set empty.
            prefs.putString(AP_FILE_URL_PREF_KEY, url)
            prefs.putStringSet(AP_COMPANY_ID_SHOWED_PREF_KEY, emptySet())
            val encryptedData = file.readBytes()
            val decryptedData = with(XORUtils) { encryptedData xor secretKeeper.authSecret }
            APLog.log("File success loaded url: $url, decrypted json: $decryptedData")
            repository.setCompanies(decryptedData)

            analytics.trackFileSuccessLoaded(repository.companies ?: emptyList())
        }
    }

    /**
     * Yields null for any throwable other than LoadFileAPException.
     */
    private val Throwable.statusCode: String?
        get() = (this as? LoadFileAPException)?.statusCode?.toString()

    private val Throwable.errorMessage: String?
        get() = (this as? LoadFileAPException)?.errorMessage ?: message

    private val serverUrl: String
        get() = repository.fileUrl

    companion object {

        internal const val AP_FILE_NAME = "AP"
        internal const val AP_FILE_URL_PREF_KEY = "mobi.garlavel.app.Prefs.AP_FILE_URL"
        internal const val AP_COMPANY_ID_SHOWED_PREF_KEY = "mobi.garlavel.app.Prefs.AP_COMPANY_ID_SHOWED"
    }
}
