/*
 * Renders a view into a bitmap and writes it as a JPEG into a screenshots folder under the app
 * cache directory, handing back the absolute file path through an RxJava Single. Drawing happens
 * at once on the calling thread, while the file write runs only when the Single is subscribed. The
 * top-level getScreenshot turns a stored path back into a File, but only if that file still
 * exists.
 */
package mobi.garlavel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.max

class ScreenshotProvider @Inject constructor(private val context: Context) {

    @JvmOverloads
    fun createScreenshotAndSaveInStorage(fileName: String, view: View, size: Point? = null): Single<String> {
        // A failure while drawing is delivered as a Single error instead of being thrown to the
        // caller.
        val bitmap = try {
            captureView(view, size)
        } catch (e: RuntimeException) {
            return Single.error(e)
        }
        return Single.fromCallable { saveBitmap(bitmap, fileName) }
    }

    private fun captureView(view: View, size: Point?): Bitmap {
        // A positive x or y in size overrides the view's own width or height for that axis. The
        // max(…, 1) below keeps a view that has not been laid out from requesting a zero-sized
        // bitmap, which createBitmap rejects.
        val width = size?.x?.takeIf { it > 0 } ?: view.width
        val height = size?.y?.takeIf { it > 0 } ?: view.height
        val bitmap = Bitmap.createBitmap(max(width, 1), max(height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun saveBitmap(bitmap: Bitmap, fileName: String): String {
        val directory = File(context.cacheDir, SCREENSHOTS_DIRECTORY)
        directory.mkdirs()
        val file = File(directory, fileName)
        // use closes the stream even if compress throws; the quality is 90 out of 100.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        bitmap.recycle()
        return file.absolutePath
    }

    private companion object {
        const val SCREENSHOTS_DIRECTORY = "screenshots"
        const val JPEG_QUALITY = 90
    }
}

fun getScreenshot(path: String?): File? = path?.let { File(it) }?.takeIf { it.exists() }
