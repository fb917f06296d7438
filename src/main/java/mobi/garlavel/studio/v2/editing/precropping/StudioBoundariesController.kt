/*
 * Asks the boundaries repository for crop boundaries of a media item and publishes the result as a
 * pre-cropping state. A sample bitmap is taken, either the image itself or the middle frame of a
 * GIF or video, JPEG-compressed towards a size limit, saved to a cache file and sent as a
 * multipart file part. The work runs on the IO dispatcher in the activity's lifecycle scope; a
 * missing bitmap or any error other than cancellation ends in the failed state.
 */
package mobi.garlavel.studio.v2.editing.precropping

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import app.util6.MultipartHelper
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingState
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioBoundariesController @Inject constructor(
    private val repository: CropImageBoundariesRepository,
    private val stateController: PreCroppingStateController,
    private val dispatchers: CoroutinesDispatchersProvider
) {

    fun getBoundaries(activity: FragmentActivity, studioContent: StudioMediaContent, backStack: Boolean) {
        val context = activity.applicationContext
        activity.lifecycleScope.launch {
            val boundaries = withContext(dispatchers.ioDispatcher) {
                try {
                    // Each step passes null on, so a source without a bitmap skips the upload and
                    // gives null boundaries.
                    val filePart = loadSourceBitmap(context, studioContent)
                        ?.let { compressBitmap(it) }
                        ?.let { saveToTempFile(context, it) }
                        ?.let { MultipartHelper.toFilePart(IMAGE, JPEG_MIME_TYPE, it) }
                    filePart?.let { repository.getBoundaries(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            val state = if (boundaries != null) {
                PreCroppingState.PreCroppingReady(boundaries, studioContent, backStack)
            } else {
                PreCroppingState.PreCroppingFailed(studioContent = studioContent, backStack = backStack)
            }
            stateController.setPreCroppingState(state)
        }
    }

    private fun loadSourceBitmap(context: Context, studioContent: StudioMediaContent): Bitmap? {
        val uri = studioContent.uri
        val mimeType = studioContent.mimeType
        // Remote sources are told apart by a scheme starting with http.
        val isWeb = uri.scheme?.startsWith("http") == true
        val isImage = MimeTypeUtils.isImage(mimeType)
        val isGifOrVideo = MimeTypeUtils.isGif(mimeType) || MimeTypeUtils.isVideo(mimeType)
        return when {
            // Glide loads remote images, and get() blocks this IO thread until the bitmap arrives.
            isImage && isWeb -> Glide.with(context).asBitmap().load(uri.toString()).submit().get()
            isImage -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            isGifOrVideo -> extractVideoFrame(context, uri)
            else -> null
        }
    }

    private fun extractVideoFrame(context: Context, uri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (uri.scheme?.startsWith("http") == true) {
                retriever.setDataSource(uri.toString(), emptyMap())
            } else {
                retriever.setDataSource(context, uri)
            }
            // A missing or non-numeric duration gives 0, so the first frame; a 10000 ms clip gives
            // the frame at 5000000 µs.
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            retriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(durationMs / 2))
        } finally {
            // The retriever is released whether extraction succeeds or throws.
            retriever.release()
        }
    }

    private fun compressBitmap(source: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        var quality = COMPRESSION_LIMIT
        source.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        // Quality drops by 10 from 100 while the size exceeds the limit, stopping at 10 even if
        // still too large; integer division lets up to 103423 bytes pass, since that still counts
        // as 100 KB.
        while (stream.size() / 1024 > MAX_IMAGE_SIZE_KB && quality > DEC_STEP) {
            quality -= DEC_STEP
            // Reset clears the previous encoding so only the latest remains.
            stream.reset()
            source.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        return stream.toByteArray()
    }

    private fun saveToTempFile(context: Context, bytes: ByteArray): File {
        // Fixed name, so each request overwrites the previous temp file.
        val file = File(context.cacheDir, TEMP_FILE_NAME)
        file.outputStream().use { it.write(bytes) }
        return file
    }

    private companion object {
        const val TEMP_FILE_NAME = "studio_boundaries_tempfile"
        const val IMAGE = "image"
        const val JPEG_MIME_TYPE = "image/jpeg"
        const val MAX_IMAGE_SIZE_KB = 100
        const val COMPRESSION_LIMIT = 100
        const val DEC_STEP = 10
    }
}
