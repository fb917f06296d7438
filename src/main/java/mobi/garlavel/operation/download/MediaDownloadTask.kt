/*
 * Downloads one media item into a cache entry's file over OkHttp, or serves it from that entry
 * when it is already complete, and reports progress through an Rx emitter. Callers configure it
 * with the chained setters and then call run on a worker thread. run calls download, which either
 * processes the cached file or executes the call, checks the status and copies the body with
 * copyStream, resuming from the bytes already cached. The emitter gets the source, the final size,
 * then one success, cancel or error resource, and finally onComplete. doCancel may run on another
 * thread: it sets a volatile flag that is checked between steps and cancels the stored call.
 */
package mobi.garlavel.operation.download

import android.os.SystemClock

import androidx.annotation.WorkerThread

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.CloseableUtilsExt
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.nets.client.HttpCallOptions
import co.`milavia`.bricks.nets.http.HttpCallResult
import co.`milavia`.bricks.utils.HttpResponseCode

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.reactivex.Emitter

import java.io.IOException
import java.io.RandomAccessFile
import java.net.SocketTimeoutException

import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.cache.MediaCacheException
import mobi.garlavel.gallery.cache.DownloadResource
import app.download.DownloadStatus
import mobi.garlavel.util.http.HTTPResponseBodyDelegate

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

@Suppress("BlockingMethodInNonBlockingContext")
open class MediaDownloadTask<Result> {
    /**
     * Collects the HTTP code, error body and network error of the call, and is passed to the error
     * resource by downloadAndEmit.
     */
    private val result = HttpCallResult<Result>()

    private val bufferSize = InformationUnit.KB.toBytes(64).toInt()
    /**
     * Allocated once per task and reused by every read in copyStream.
     */
    private val buffer = ByteArray(bufferSize)
    /**
     * Set by executeCall so that doCancel can cancel the running call; doCancel then clears it.
     */
    private var call: Call? = null
    /**
     * Written by doCancel or on interrupt, and read by the worker thread between steps.
     */
    @Volatile
    private var canceled = false
    protected lateinit var mediaCache: MediaCacheEntry
    protected lateinit var url: String
    private lateinit var contentId: String
    private lateinit var subject: Emitter<DownloadResource<*>>
    private lateinit var options: HttpCallOptions<Result>
    private lateinit var mediaHttpClient: OkHttpClient
    private var startTime = 0L
    /**
     * When true, success carries the processed result; when false, only a load-success resource is
     * emitted.
     */
    private var fetchEnabled = true
    protected val isFetching
        get() = fetchEnabled

    /**
     * Sets the expected total size, which copyStream uses as the target length of the file.
     */
    protected open fun applyResponseHeaders(code: Int, contentLength: Long) {
        mediaCache.finalSize = contentLength
    }

    protected fun emitSize(size: Long) {
        if (canceled) {
            return
        }
        subject.onNext(DownloadResource.size(size))
    }

    /**
     * Checked before each read; an override can stop copying early and leave the entry partly
     * downloaded.
     */
    protected open fun shouldContinue(downloadedSize: Long) = !canceled

    @WorkerThread
    protected fun copyStream(responseBody: ResponseBody, file: RandomAccessFile) {
        responseBody.byteStream().use { system_in ->
            val cachedSize = mediaCache.downloadedSize
            val finalSize = mediaCache.finalSize
            // When the whole body is sent again, skip the part that is already cached
            var downloadedSize = if (responseBody.contentLength() == finalSize && cachedSize != 0L) {
                system_in.skip(cachedSize)
            } else {
                cachedSize
            }
            // Example: cached 400, final 1000, body 1000 bytes: skip returns 400, so writing
            // resumes at offset 400 and nothing is added; for a 600-byte body nothing is skipped
            // and writing still starts at 400.
            if (downloadedSize > finalSize) {
                throwMediaCacheError("Media file size already more than expect but downloading was initiated ($contentId, fetching: $fetchEnabled )")
            }
            file.seek(downloadedSize)
            // Adds the skip result minus the cached size, which is zero unless skip moved fewer
            // bytes than were cached.
            mediaCache.addDownloadedSize(downloadedSize - cachedSize)

            startTime = SystemClock.uptimeMillis()
            // Runs until exactly finalSize bytes are in the file; a stream that ends early raises
            // an IOException, and after doCancel each pass stops with the shared cancel exception.
            while (downloadedSize != finalSize && shouldContinue(downloadedSize)) {
                checkCanceled()
                if (downloadedSize > finalSize) {
                    throwMediaCacheError("Media file size already more than expect $contentId, fetching: $fetchEnabled")
                }
                val len = system_in.read(buffer)
                if (len != -1) {
                    checkCanceled()
                    file.write(buffer, 0, len)
                    mediaCache.addDownloadedSize(len.toLong())

                    downloadedSize += len.toLong()
                } else {
                    throw IOException("Stream ended at $downloadedSize of $finalSize bytes ($contentId)")
                }
            }
        }
    }

    private fun throwMediaCacheError(text: String) {
        SoftAssert.fail(text)
        throw MediaCacheException(text)
    }

    /**
     * Each setter returns this; url, emitter, cache target, client, content id and options are
     * lateinit and must be set before run, while fetch defaults to true.
     */
    fun withUrl(url: String): MediaDownloadTask<Result> {
        this.url = url
        return this
    }

    fun emitter(emitter: Emitter<DownloadResource<*>>): MediaDownloadTask<Result> {
        subject = emitter
        return this
    }

    fun loadCacheTarget(target: MediaCacheEntry): MediaDownloadTask<Result> {
        mediaCache = target
        return this
    }

    /**
     * Blocks until the download ends; results arrive only through the emitter.
     */
    open fun run() = downloadAndEmit(url)

    fun httpClient(okHttpClient: OkHttpClient): MediaDownloadTask<Result> {
        mediaHttpClient = okHttpClient
        return this
    }

    fun content(garlavelId: String): MediaDownloadTask<Result> {
        contentId = garlavelId
        return this
    }

    fun processOptions(processOptions: HttpCallOptions<Result>): MediaDownloadTask<Result> {
        this.options = processOptions
        return this
    }

    fun fetch(isFetch: Boolean): MediaDownloadTask<Result> {
        fetchEnabled = isFetch
        return this
    }

    /**
     * Sets the flag first so later checks throw, then cancels any running call so that a blocking
     * execute or read fails.
     */
    @WorkerThread
    fun doCancel() {
        canceled = true
        call?.cancel()
        call = null
    }

    /**
     * Always throws the same shared instance, so download can recognise a cancel by identity.
     */
    private fun checkCanceled() {
        if (canceled) {
            throw canceledException
        }
    }

    @WorkerThread
    private fun createCall(request: Request) = mediaHttpClient.newCall(request)

    @WorkerThread
    protected open fun buildRequest(builder: Request.Builder): Request {
        val option = options.cacheControl
        return if (option != null) {
            builder.cacheControl(option).build()
        } else {
            builder.build()
        }
    }

    /**
     * A known length is required because it becomes finalSize, the size the copy loop runs up to.
     */
    private fun checkContentLength(uin: ResponseBody) {
        if (!HTTPResponseBodyDelegate.isHttpResponseContentLengthKnown(uin)) {
            val assert = "Failed to get content length  $contentId"
            SoftAssert.fail(assert)
            throw IllegalStateException(assert)
        }
    }

    @WorkerThread
    private fun download(url: String): Result {
        // A complete entry skips the network: the source is CACHE, its size is emitted, its
        // last-used time is updated and the file is processed directly.
        if (mediaCache.isCacheCompletelyDownloaded) {
            emitSource(ResponseSource.CACHE)
            emitSize(mediaCache.finalSize)
            mediaCache.lastRecentUsedDate = System.currentTimeMillis()
            return processResult(mediaCache)
        }
        emitSource(ResponseSource.NETWORK)
        val request = buildRequest(Request.Builder().url(url))
        checkCanceled()
        val call = createCall(request)
        var response: Response? = null
        try {
            response = executeCall(call)
            writeResponseBody(response)
            checkCanceled()
            // A failed status still counts as success when the file already holds every byte;
            // otherwise the stored error body becomes the exception message.
            if (response.isSuccessful || mediaCache.isCacheCompletelyDownloaded) {
                return processResult(mediaCache).also { checkCanceled() }
            } else {
                throw IllegalStateException(result.errorResponse)
            }
        } catch (e: IllegalStateException) {
            // The shared cancel exception also cancels the call before it is rethrown.
            if (e == canceledException) {
                call.cancel()
            }
            throw e
        } finally {
            // Closes the response on every exit; it is still null when executeCall threw.
            CloseableUtilsExt.close(response)
        }
    }

    @WorkerThread
    private fun executeCall(call: Call): Response {
        // Stored before executing so that a concurrent doCancel can cancel this call.
        this.call = call
        checkCanceled()
        try {
            val response = FirebasePerfOkHttpClient.execute(call)
            checkCanceled()
            val code = response.code
            result.withCode(code)
            // Codes in the common error range have their body stored in result and become an
            // IOException, even when reading the body fails.
            HttpResponseCode.getCommonErrorRange().run {
                if (code in first..last) {
                    try {
                        result.error(response.body!!.string())
                    } catch (e: Throwable) {
                        checkCanceled()
                        throw IOException("Response error with code $code")
                    }
                    checkCanceled()
                    throw IOException("Response error with code $code")
                }
            }
            return response
        } catch (e: Throwable) {
            // Once canceled, the cancel exception replaces the original error and no network error
            // is recorded; otherwise the error is saved in result and rethrown.
            checkCanceled()
            reportNetError(e)
            throw e
        }
    }

    private fun reportNetError(e: Throwable) {
        val netError = if (e is NetError) {
            e
        } else {
            NetError(e)
        }
        result.netError(netError)
    }

    @WorkerThread
    private fun writeResponseBody(response: Response) {
        checkCanceled()
        response.use {
            response.body?.use { uin ->
                writeToCacheFile(response, uin)
            }
        }
    }

    /**
     * Every Throwable from download is caught here and turned into one final resource, followed by
     * onComplete.
     */
    @WorkerThread
    private fun downloadAndEmit(url: String) {
        try {
            val result = download(url)
            if (fetchEnabled) {
                subject.onNext(DownloadResource.processSuccess(result))
            } else {
                subject.onNext(DownloadResource.loadSuccess<Any>())
            }
        } catch (e: Throwable) {
            when (e) {
                is InterruptedException -> {
                    canceled = true
                }
                is SocketTimeoutException -> {
                    // After a timeout the call is canceled and all pooled connections are evicted,
                    // so the next request opens a fresh connection.
                    call?.cancel()
                    mediaHttpClient.connectionPool.evictAll()
                }
            }
            if (canceled) {
                subject.onNext(DownloadResource.cancel())
            } else {
                // Uses the HttpCallResult field with its code, error body and network error, not
                // the local result from the try block.
                subject.onNext(DownloadResource.error(result))
            }
        }
        subject.onComplete()
    }

    /**
     * Any processing failure, a missing processor included, is rethrown as a MediaCacheException
     * with its message.
     */
    private fun processResult(mediaCacheEntry: MediaCacheEntry): Result {
        try {
            return options.processor!!.process(mediaCacheEntry.cacheFile)
        } catch (e: Throwable) {
            throw MediaCacheException(e.message)
        }
    }

    /**
     * The order matters: the length must be known, then finalSize is set and emitted, and only
     * then is the file opened for copying.
     */
    private fun writeToCacheFile(response: Response, uin: ResponseBody) {
        checkContentLength(uin)

        applyResponseHeaders(response.code, uin.contentLength())
        emitSize(mediaCache.finalSize)
        // A complete entry is left untouched, although its size has already been emitted.
        if (mediaCache.isCacheCompletelyDownloaded) {
            return
        }
        // The cache file must already exist; this task only writes into it.
        if (!mediaCache.cacheFile.exists()) {
            throw MediaCacheException("Media file is not created url = $url filemane = ${mediaCache.cacheFile.name}")
        }
        checkCanceled()
        RandomAccessFile(mediaCache.cacheFile, "rw").use { out -> copyStream(uin, out) }
    }

    /**
     * Throws the cancel exception instead of emitting when the task is already canceled.
     */
    private fun emitSource(source: ResponseSource) {
        checkCanceled()
        val resource = DownloadResource.create(
            DownloadStatus.SOURCE_KNOWN, null, mapOf(
                HTTP_SOURCE to source
            )
        )
        subject.onNext(resource)
    }

    companion object {
        /**
         * Key under which the ResponseSource is stored in the SOURCE_KNOWN resource.
         */
        const val HTTP_SOURCE = "HTTP_SOURCE"

        private val canceledException = CancelException("Download already canceled")
    }

    enum class ResponseSource {
        NETWORK, CACHE, UNKNOWN
    }
}
