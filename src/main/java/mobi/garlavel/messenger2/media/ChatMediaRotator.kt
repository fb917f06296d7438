/*
 * Hands back a uri for a picked image, which may point at a new JPEG copy written to the app
 * cache. The work runs inside Observable.create, so nothing happens until subscription. The Glide
 * call blocks the subscribing thread until the image is decoded. Every path emits one uri and
 * completes; a failure never reaches onError.
 */
package mobi.garlavel.messenger2.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.utils.ExifUtils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.util.GarlaVelUtils

class ChatMediaRotator @Inject constructor(private val context: Context) {

    // Re-saves a static image with an EXIF rotation into the cache dir; emits the original uri otherwise or on any error.
    fun rotateFileIfNeeded(uri: Uri): Observable<Uri> {
        return Observable.create<Uri> { emitter ->
            try {
                val mimeType = UriUtils.getMimeType(context, uri)
                // Types that isStatic rejects are passed through untouched, before any EXIF
                // parsing.
                if (!GarlaVelUtils.isStatic(mimeType)) {
                    emitter.onNext(uri).also { emitter.onComplete() }
                    return@create
                }
                val exifTransform = ExifUtils.getExifTransform(ExifUtils.parse(context, uri))
                // A missing transform, or one with no rotation, means the original uri is used as
                // is.
                if (exifTransform == null || exifTransform.rotation == null) {
                    emitter.onNext(uri)
                    emitter.onComplete()
                    return@create
                }
                val srcBitmap =
                    Glide.with(context).asBitmap().load(uri).submit().get()
                // Copies the whole decoded bitmap with no matrix and filtering off.
                val finalBitmap = Bitmap.createBitmap(
                    srcBitmap, 0, 0,
                    srcBitmap.width, srcBitmap.height, null, false
                )
                val file = File(context.cacheDir, createTempFileName())
                val bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
                // use closes the stream even if compress throws, and the catch below then falls
                // back to the original uri.
                bufferedOutputStream.use { stream ->
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val outputUri = Uri.fromFile(file)
                    emitter.onNext(outputUri)
                    // Both bitmaps are recycled once the file uri has been emitted, because the
                    // subscriber only needs the file.
                    finalBitmap.recycle()
                    srcBitmap.recycle()
                    emitter.onComplete()
                }
            } catch (ignored: Exception) {
                // Any failure, including a Glide load error raised from get(), yields the
                // unchanged input uri.
                emitter.onNext(uri)
                emitter.onComplete()
            }
        }
    }

    private fun createTempFileName() = ChatUtils.generateLocalId(3) + "_" + "chatmediafile.jpg"

    companion object
}
