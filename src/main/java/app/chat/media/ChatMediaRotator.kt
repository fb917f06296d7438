/*
 * Chooses the uri an upload should use for a picked media item. For a static image whose EXIF data
 * has a rotation, it decodes the image with Glide, writes it as a quality-100 JPEG into the app
 * cache and emits that file's uri. Every other case, and any exception, emits the input uri
 * unchanged. Each branch ends with onComplete.
 */
package app.chat.media

import android.graphics.Bitmap
import android.net.Uri
import android.content.Context
import app.chat.util.ChatUtils
import app.files.FileUtils
import app.mainthread.ExifUtils
import com.bumptech.glide.Glide
import mobi.garlavel.util.GarlaVelUtils
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class ChatMediaRotator(private val context: Context) {

    private fun getTempFileName() = "${ChatUtils.generateRandomId(3)}_chatmediafile.jpg"

    /**
     * The Observable is cold, so the work, including Glide's blocking get(), runs on whatever
     * scheduler subscribes. Callers therefore subscribe off the main thread, as
     * ChatMediaController does with Schedulers.io().
     */
    fun rotateMedia(uri: Uri): Observable<Uri> {
        return Observable.create { emitter ->
            rotateAndEmit(uri, emitter)
        }
    }

    private fun rotateAndEmit(uri: Uri, emitter: ObservableEmitter<Uri>) {
        try {
            val type = FileUtils.getMimeType(context, uri)
            if (GarlaVelUtils.isStatic(type)) {
                val transformation = ExifUtils.getExifTransform(ExifUtils.readExifOrientation(context, uri))
                if (transformation?.rotation != null) {
                    val originalSrcBmp = Glide.with(context).asBitmap().load(uri).submit()
                    val originalBmp = originalSrcBmp.get()
                    val rotatedBmp = Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.width, originalBmp.height, null, false)
                    val f = File(context.cacheDir, getTempFileName())
                    BufferedOutputStream(FileOutputStream(f)).use { stream ->
                        rotatedBmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        emitter.onNext(Uri.fromFile(f))
                        // Both bitmaps are recycled only after the new file's uri has been
                        // emitted.
                        rotatedBmp.recycle()
                        originalBmp.recycle()
                        emitter.onComplete()
                    }
                } else {
                    emitter.onNext(uri)
                    emitter.onComplete()
                }
            } else {
                emitter.onNext(uri)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // Any failure falls back to the original uri
            emitter.onNext(uri)
            emitter.onComplete()
        }
    }
}
