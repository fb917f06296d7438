/*
 * Downloads one media resource over OkHttp into a CacheFile, or reads it straight from that file
 * when already complete, then turns the file into a Result through the configured processor.
 * Callers set the url, content id, emitter, fetch flag, client, target and options with the with*
 * methods before start(); unset lateinit fields throw. start() runs download(), which emits source
 * and size events, executes the call, writes the body at the cached offset and reads the result
 * back. runDownload then emits success, cancelled or error, then onComplete. cancel() sets a
 * volatile flag that checkCancelled turns into a shared exception between steps.
 */
package mediadownload

import android.os.SystemClock
import app.assertion.SoftAssert
import app.cache4.CacheException
import app.cache4.CacheFile
import app.download.DownloadResource
import app.download.DownloadStatus
import app.emitter.Emitter
import app.file.decoder.CacheOptions
import co.`milavia`.bricks.utils.HttpResponseCode
import co.milavia.bricks.extras.utils.CloseableUtils
import app.mainthread.StorageUnit
import app.result.ResourceError
import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.operation.download.CancelException
import net.cytalix.ContentLengthChecker
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.RandomAccessFile
import java.net.SocketTimeoutException

@Suppress(
    "Detekt.ComplexMethod",
    "Detekt.NestedBlockDepth",
    "Detekt.LongMethod",
    "Detekt.TooManyFunctions",
    "Detekt.TooGenericExceptionCaught",
    "Detekt.AvoidReferentialEquality"
)
open class AbstractMediaDownloader<Result> {
    /**
     * Collects the status code, error body and NetError of the call; runDownload emits it as the
     * error payload.
     */
    private val resultHolder: ResourceError<Result> = ResourceError()
    private lateinit var options: CacheOptions<Result>
    protected lateinit var mediaCache: CacheFile
    protected lateinit var url: String
    private lateinit var contentId: String

    /**
     * Written by cancel() or on interruption and read by the download thread; once set it is never
     * reset.
     */
    @Volatile
    private var cancelled = false
    private lateinit var httpClient: OkHttpClient
    /**
     * Kept so cancel() and the timeout path can abort the in-flight request.
     */
    private var call: Call? = null
    private lateinit var subject: Emitter<DownloadResource<*>>
    /**
     * True emits the processed Result on success; false emits only a load-success event.
     */
    private var isFetch = true
    private var lastProgressTime = 0L
    /**
     * One 64 KB buffer reused for every read in copyStream.
     */
    private val bufferSize = StorageUnit.KB.toBytes(64).toInt()
    private val buffer = ByteArray(bufferSize)

    /**
     * @param source Type of the source of the downloaded file
     */
    private fun notifySource(source: DownloadSource) {
        checkCancelled()
        val value = DownloadResource.createWithDetails(
            DownloadStatus.SOURCE_KNOWN,
            null,
            mapOf("HTTP_SOURCE" to source)
        )
        subject.onNext(value)
    }

    /**
     * A body without a known length fails with a soft assert and an IllegalStateException from
     * error(), since the copy loop relies on finalSize.
     */
    private fun checkContentLength(responseBody: ResponseBody) {
        if (!ContentLengthChecker.hasContentLength(responseBody)) {
            val message = "Failed to get content length  $contentId"
            SoftAssert.fail(message)
            error(message)
        }
    }

    private fun failWithMessage(message: String) {
        SoftAssert.fail(message)
        throw CacheException(message)
    }

    /**
     * Always throws the same instance, so download() can recognise cancellation by identity.
     */
    private fun checkCancelled() {
        if (cancelled) {
            throw CANCEL_EXCEPTION
        }
    }

    private fun newCall(request: Request): Call = httpClient.newCall(request)

    private fun download(url: String): Result {
        // A complete cache file skips the network: it reports CACHE and its size, refreshes
        // lastModified and processes the file.
        if (mediaCache.isComplete) {
            notifySource(DownloadSource.CACHE)
            emitCacheProgress(mediaCache.finalSize)
            mediaCache.lastModified = System.currentTimeMillis()
            return readFromCache(mediaCache)
        }
        notifySource(DownloadSource.NETWORK)
        // Subclasses may add headers here, such as a Range header.
        val request = configureRequest(Request.Builder().url(url))
        checkCancelled()
        val call = newCall(request)
        var response: Response? = null
        try {
            response = execute(call)
            writeBody(response)
            checkCancelled()
            // A non-success code fails here only if the cache is still incomplete, using the
            // message held in resultHolder.
            if (!response.isSuccessful && !mediaCache.isComplete) {
                throw IllegalStateException(resultHolder.errorMessage())
            }
            val result = readFromCache(mediaCache)
            checkCancelled()
            return result
        } catch (e: IllegalStateException) {
            // On cancellation the HTTP call is aborted too before the exception propagates.
            if (e === CANCEL_EXCEPTION) {
                call.cancel()
            }
            throw e
        } finally {
            CloseableUtils.close(response)
        }
    }

    /**
     * Runs the call synchronously and records its code. Codes in the error range store the body in
     * resultHolder and throw IOException. Any throwable is recorded through reportError, unless
     * cancellation is detected first, in which case the cancel exception replaces it.
     */
    private fun execute(call: Call): Response {
        this.call = call
        checkCancelled()
        return try {
            call.execute().also {
                checkCancelled()
                val code = it.code
                resultHolder.setCode(code)
                if (code in HttpResponseCode.errorRange()) {
                    try {
                        val body = checkNotNull(it.body)
                        resultHolder.setErrorBody(body.string())
                    } catch (t: Throwable) {
                        // A failure while reading the error body still ends in the same
                        // IOException.
                        checkCancelled()
                        throw IOException("Response error with code $code")
                    }
                    checkCancelled()
                    throw IOException("Response error with code $code")
                }
            }
        } catch (t: Throwable) {
            checkCancelled()
            reportError(t)
            throw t
        }
    }

    private fun reportError(t: Throwable) {
        // Wraps other throwables so resultHolder always holds a NetError.
        val error = if (t is NetError) t else NetError(t)
        resultHolder.error = error
    }

    private fun writeBody(response: Response) {
        checkCancelled()
        response.use {
            // A null body writes nothing; response.use still closes the response.
            it.body?.use { body ->
                writeToFile(it, body)
            }
        }
    }

    private fun readFromCache(mediaCacheEntry: CacheFile): Result {
        try {
            // Any failure, including a missing processor, is rethrown as a CacheException carrying
            // only the original message.
            return options.processor!!.process(mediaCacheEntry.file)
        } catch (t: Throwable) {
            throw CacheException(t.message)
        }
    }

    private fun writeToFile(response: Response, body: ResponseBody) {
        checkContentLength(body)
        // Sets finalSize through the subclass hook before the size event below reports it.
        onResponseHeaders(response.code, body.contentLength())

        emitCacheProgress(mediaCache.finalSize)
        if (!mediaCache.isComplete) {
            // The target file must already exist; this class never creates it.
            if (!mediaCache.file.exists()) {
                throw CacheException("Media file is not created url = $url filemane = ${mediaCache.file.name}")
            }
            checkCancelled()

            // Random access mode lets writing resume at an offset inside the existing file.
            RandomAccessFile(mediaCache.file, "rw").use {
                copyStream(body, it)
            }
        }
    }

    protected fun emitCacheProgress(size: Long) {
        // No size events are sent once cancelled.
        if (cancelled) {
            return
        }
        subject.onNext(DownloadResource.sizeKnown(size))
    }

    fun withUrl(url: String): AbstractMediaDownloader<Result> = apply {
        this.url = url
    }

    protected fun copyStream(responseBody: ResponseBody, file: RandomAccessFile) {
        responseBody.byteStream().use { inputStream ->
            val initialLength = mediaCache.currentSize
            val finalSize = mediaCache.finalSize
            // If the body is the whole file and bytes are already cached, the cached prefix is
            // skipped in the stream; otherwise the body is taken to start at the cached size.
            // Example: finalSize 1000, 300 cached: a 1000-byte body skips 300, a 700-byte range
            // body skips nothing, and both write from offset 300.
            var downloadedSize =
                if (responseBody.contentLength() == finalSize && initialLength != 0L) {
                    inputStream.skip(initialLength)
                } else {
                    initialLength
                }
            if (downloadedSize > finalSize) {
                failWithMessage("Media file size already more than expect but downloading was initiated ($contentId, fetching: $isFetch )")
            }
            file.seek(downloadedSize)
            // Adds zero when skip covered the cached prefix; the delta is negative if skip
            // returned fewer bytes.
            mediaCache.addSize(downloadedSize - initialLength)

            lastProgressTime = SystemClock.uptimeMillis()
            // The loop may stop early when shouldContinue is false, leaving a partial file for a
            // later resume.
            while (downloadedSize != finalSize && shouldContinue(downloadedSize)) {
                checkCancelled()
                if (downloadedSize > finalSize) {
                    failWithMessage("Media file size already more than expect $contentId, fetching: $isFetch")
                }
                val count: Int = inputStream.read(buffer)
                if (count != -1) {
                    checkCancelled()

                    file.write(buffer, 0, count)
                    mediaCache.addSize(count.toLong())
                    downloadedSize += count.toLong()
                } else {
                    // A stream ending before finalSize is an IOException, not a truncated success.
                    throw IOException("Stream ended at $downloadedSize of $finalSize bytes ($contentId)")
                }
            }
        }
    }

    /**
     * The base class stops only on cancellation; subclasses add limits.
     */
    protected open fun shouldContinue(downloadedSize: Long): Boolean = !cancelled

    fun withContentId(garlavelId: String): AbstractMediaDownloader<Result> = apply {
        contentId = garlavelId
    }

    /**
     * Applies requestOptions as cache control when present.
     */
    protected open fun configureRequest(builder: Request.Builder): Request =
        options.requestOptions
            ?.let { builder.cacheControl(it).build() }
            ?: builder.build()

    /**
     * Can be called from another thread; the download stops at its next checkCancelled.
     */
    fun cancel() {
        cancelled = true
        call?.cancel()
        call = null
    }

    fun withEmitter(emitter: Emitter<DownloadResource<*>>): AbstractMediaDownloader<Result> = apply {
        subject = emitter
    }

    fun withFetch(isFetch: Boolean): AbstractMediaDownloader<Result> = apply {
        this.isFetch = isFetch
    }

    fun withHttpClient(okHttpClient: OkHttpClient): AbstractMediaDownloader<Result> = apply {
        this.httpClient = okHttpClient
    }

    protected fun isFetch(): Boolean = isFetch

    fun withTarget(target: CacheFile): AbstractMediaDownloader<Result> = apply {
        mediaCache = target
    }

    fun withOptions(processOptions: CacheOptions<Result>): AbstractMediaDownloader<Result> = apply {
        options = processOptions
    }

    open fun start() {
        runDownload(url)
    }

    protected open fun onResponseHeaders(code: Int, contentLength: Long) {
        mediaCache.finalSize = contentLength
    }

    private fun runDownload(url: String) {
        try {
            val result = download(url)
            if (isFetch) {
                subject.onNext(DownloadResource.processSuccess(result))
            } else {
                subject.onNext(DownloadResource.loadSuccess())
            }
        } catch (t: Throwable) {
            // Interruption counts as cancellation; a socket timeout aborts this call and every
            // call queued or running on the client's dispatcher.
            when (t) {
                is InterruptedException -> {
                    cancelled = true
                }
                is SocketTimeoutException -> {
                    call?.cancel()
                    httpClient.dispatcher.cancelAll()
                }
            }
            // Cancellation is reported instead of the error, and onComplete follows either
            // outcome.
            if (cancelled) {
                subject.onNext(DownloadResource.cancelled())
            } else {
                subject.onNext(DownloadResource.errorWithData(resultHolder))
            }
        }
        subject.onComplete()
    }

    enum class DownloadSource {
        NETWORK,
        CACHE,
        UNKNOWN
    }

    companion object {
        private val CANCEL_EXCEPTION = CancelException("Download already canceled")
    }
}
