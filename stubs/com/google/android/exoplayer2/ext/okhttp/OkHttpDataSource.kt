// Stand-in for the ExoPlayer OkHttp extension (extension-okhttp, not served here): a DataSource that reads over OkHttp.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

class OkHttpDataSource(
    private val callFactory: Call.Factory,
    private val userAgent: String? = null,
) : BaseDataSource(true) {
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesRemaining = C.LENGTH_UNSET.toLong()

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferInitializing(dataSpec)
        val builder = Request.Builder().url(dataSpec.uri.toString())
        dataSpec.httpRequestHeaders.forEach { (name, value) -> builder.header(name, value) }
        userAgent?.let { builder.header("User-Agent", it) }
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            builder.header("Range", "bytes=${dataSpec.position}-$end")
        }
        val call = callFactory.newCall(builder.build())
        val response = try {
            call.execute()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        this.response = response
        if (!response.isSuccessful) {
            val code = response.code
            response.close()
            this.response = null
            // Failure statuses raise a plain HttpDataSourceException with only the code in its
            // message, where ExoPlayer's OkHttpDataSource raises InvalidResponseCodeException
            // carrying the code and headers.
            throw HttpDataSource.HttpDataSourceException("Response code: $code", dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        val body = response.body ?: throw IOException("Empty body")
        stream = body.byteStream()
        val skip = if (response.code == 200 && dataSpec.position != 0L) dataSpec.position else 0L
        // Skips with one skip call whose returned count is not checked, while ExoPlayer's version
        // keeps reading until every skipped byte is consumed.
        if (skip > 0) stream?.skip(skip)
        bytesRemaining = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            body.contentLength() != -1L -> body.contentLength() - skip
            else -> C.LENGTH_UNSET.toLong()
        }
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = stream?.read(buffer, offset, toRead) ?: return C.RESULT_END_OF_INPUT
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse)

    override fun close() {
        val opened = response != null
        stream?.close()
        stream = null
        response?.close()
        response = null
        if (opened) transferEnded()
    }

    class Factory(private val callFactory: Call.Factory) : DataSource.Factory {
        override fun createDataSource(): OkHttpDataSource = OkHttpDataSource(callFactory)
    }
}

class OkHttpDataSourceFactory(private val callFactory: Call.Factory, private val userAgent: String?) : DataSource.Factory {
    override fun createDataSource(): DataSource = OkHttpDataSource(callFactory, userAgent)
}
