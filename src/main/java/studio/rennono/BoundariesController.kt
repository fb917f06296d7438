/*
 * Asks a repository for crop boundaries of a studio image or video. It picks a source bitmap by
 * MIME type and by whether the id is a web URI. It re-encodes the bitmap as JPEG until it is at
 * most about 100 KB, writes it to a fixed cache file at quality 10, and sends it as a multipart
 * "image/jpeg" part. Any null along the way, or any exception other than CancellationException,
 * yields null. Loading blocks the calling thread, as in Glide's submit().get() and
 * MediaMetadataRetriever.
 */
package studio.rennono

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import app.files.FileUtils
import app.util6.MultipartHelper
import com.bumptech.glide.Glide
import logging3.AdsLogger
import media.mime.MimeTypes
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import dalrarix.CropBoundariesRepository
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class BoundariesController(
    private val context: Context,
    private val repository: CropBoundariesRepository
) {

    suspend fun getBoundaries(studioContent: StudioMediaContent): CropImageBoundaries? {
        AdsLogger.logPreCropping("start getting boundaries")
        return try {
            // An unsupported MIME type or a failed decode short-circuits to null before anything
            // is written.
            val compressedInputStream = loadSourceBitmap(context, studioContent)?.let { compressBitmap(it) } ?: return null
            val uri = compressedInputStream.saveBitmapToTempFile(context)
            val file = FileUtils.resolveFileInfo(
                context,
                uri
            )?.file ?: return null
            val filePart = MultipartHelper.toFilePart(IMAGE, "image/jpeg", file)
            repository.getBoundaries(filePart)
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates; every other
            // failure becomes null.
            if (e is CancellationException) {
                throw e
            }
            null
        }
    }

    /**
     * Every call overwrites the same cache file. A false result from compress becomes an
     * IOException, which getBoundaries turns into null.
     */
    private fun Bitmap.saveBitmapToTempFile(context: Context): Uri {
        val file = File(context.cacheDir, TEMP_FILE_NAME)
        val isSaved = file.outputStream().use { outputStream ->
            compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
        }
        if (!isSaved) {
            throw IOException("Unable to save in file")
        }
        return Uri.fromFile(file)
    }

    /**
     * Sizes use integer KB, so 102,399 bytes counts as 100 and passes. The loop re-encodes at
     * quality 100, 90, … 0 while the result exceeds 100 KB. After quality 0 it stops even if the
     * image is still larger. For example, 250 KB at 100 and 95 KB at 90 stops after the 90
     * encoding. The decoded result may be null.
     */
    private fun compressBitmap(selectedImage: Bitmap): Bitmap? {
        val stream = ByteArrayOutputStream()
        selectedImage.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_LIMIT, stream)
        var quality = COMPRESSION_LIMIT
        while (stream.toByteArray().size / 1024 > MAX_IMAGE_SIZE_KB && quality >= 0) {
            stream.reset()
            selectedImage.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            quality -= DEC_STEP
        }
        val byteStream: ByteArrayInputStream = ByteArrayInputStream(stream.toByteArray())
        stream.close()

        return byteStream.use { BitmapFactory.decodeStream(it, null, null) }
    }

    private fun extractVideoFrame(context: Context, uri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            // The retriever is released in finally, even when reading fails.
            retriever.setDataSource(context, uri)
            val midFrameMs = retriever.getMidFrameMs()
            return retriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(midFrameMs))
        } finally {
            retriever.release()
        }
    }

    /**
     * Duration metadata is in milliseconds, and missing metadata yields 0, meaning the first
     * frame. For example, "8000" yields 4000.
     */
    private fun MediaMetadataRetriever.getMidFrameMs(): Long {
        val durationStr = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return if (durationStr.isNullOrEmpty()) 0L else durationStr.toLong() / 2
    }

    /**
     * Matches both http and https; a null scheme gives false.
     */
    private fun isHttpUri(uri: Uri): Boolean = uri.scheme?.startsWith("http") == true

    private fun loadSourceBitmap(context: Context, studioContent: StudioMediaContent): Bitmap? {
        val uri: Uri = Uri.parse(studioContent.id)
        val isWeb = isHttpUri(uri)
        val mimeType = studioContent.mimeType
        val isGifOrVideo = MimeTypes.isGif(mimeType) || MimeTypes.isVideo(mimeType)
        val isImage = MimeTypes.isImage(mimeType)
        return when {
            // Web content is identified from the parsed id, but web video frames are read from
            // studioContent.uri.
            isWeb && isImage -> {
                AdsLogger.logPreCropping("prepare feed/link image")
                loadRemoteBitmap(uri.toString())
            }
            isWeb && isGifOrVideo -> {
                AdsLogger.logPreCropping("prepare feed/link video screen")
                extractVideoFrame(context, studioContent.uri)
            }
            isImage && !isWeb -> {
                AdsLogger.logPreCropping("prepare local image")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
            isGifOrVideo && !isWeb -> {
                AdsLogger.logPreCropping("prepare local video screen")
                extractVideoFrame(context, uri)
            }
            else -> null
        }
    }

    /**
     * Blocks until Glide finishes loading; a load failure throws and is caught in getBoundaries.
     */
    private fun loadRemoteBitmap(uri: String): Bitmap? =
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit()
            .get()

    companion object {
        private const val TEMP_FILE_NAME = "studio_boundaried_tempfile"
        private const val MAX_IMAGE_SIZE_KB = 100
        private const val IMAGE = "image"
        private const val COMPRESSION_LIMIT = 100
        private const val DEC_STEP = 10
    }
}
