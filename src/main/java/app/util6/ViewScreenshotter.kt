/*
 * Captures a view into a pooled bitmap, encodes it as JPEG and writes it under a given name,
 * emitting the resulting file path. Data flows from captureAndSave through captureAsync to
 * captureSafely. That step picks on-screen rendering for a visible or invisible view, or an
 * off-screen layout pass for a GONE view when a size is supplied. The flow then continues to
 * saveScreenshotAsync. Bitmaps come from bitmapPoolProvider.pool and are returned to it once drawn
 * or saved, so none is used after saving. Both steps run inside Observable.create, so the work
 * happens on whichever thread subscribes.
 */
package app.util6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import co.milavia.bricks.art.bitmap.BitmapDecoder
import app.bitmap.pool.BitmapPoolHolder
import app.bitmap.pool.putResource
import app.mainthread.FileUtils
import io.reactivex.Observable
import java.io.IOException

class ViewScreenshotter(
        private val context: Context,
        private val bitmapDecoder: BitmapDecoder,
        private val bitmapPoolProvider: BitmapPoolHolder
) {

    /**
     * The save runs only after a capture succeeds. A failed capture ends the stream with
     * IllegalStateException before any file is written.
     */
    fun captureAndSave(name: String, view: View, size: Point? = null): Observable<String> =
            captureAsync(view, size).flatMap { bitmap ->
                saveScreenshotAsync(name, bitmap)
            }

    private fun captureAsync(view: View, customViewSize: Point?): Observable<Bitmap> =
            Observable.create {
                val screenshot = captureSafely(view, customViewSize)
                if (screenshot != null) {
                    it.onNext(screenshot)
                    it.onComplete()
                } else {
                    it.onError(IllegalStateException("Unable to create screenshot"))
                }
            }

    private fun captureSafely(view: View, customViewSize: Point?): Bitmap? {
        return try {
            // INVISIBLE views also take the on-screen path. A GONE view has no size of its own, so
            // it needs customViewSize, and without one the capture fails.
            if (view.visibility != View.GONE) {
                captureOnScreen(view)
            } else {
                if (customViewSize != null) {
                    captureLayout(view, customViewSize)
                } else {
                    null
                }
            }
        } catch (ignored: Exception) {
            null
        }
    }


    private fun captureOnScreen(view: View): Bitmap {
        // Sized to the view's current width and height in RGB_565, so a view with zero size is
        // only capturable if the pool accepts that size.
        val bitmap = bitmapPoolProvider.pool.get(view.width, view.height, Bitmap.Config.RGB_565)

        Canvas(bitmap).apply {
            // shift origin when rendering single item only
            val location = IntArray(2)
            // The root's screen position becomes the origin against which every leaf is offset.
            view.getLocationOnScreen(location)
            drawViewTree(view, this, location)
        }
        return bitmap
    }

    private fun captureLayout(view: View, customViewSize: Point): Bitmap {
        val bitmap = bitmapPoolProvider.pool.getWithDefaultConfig(customViewSize.x, customViewSize.y)

        Canvas(bitmap).apply {
            // Forces the view to exactly the requested size and lays it out at (0, 0), so its own
            // measured geometry changes before it draws.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(customViewSize.x, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(customViewSize.y, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, customViewSize.x, customViewSize.y)
            view.draw(this)
        }
        return bitmap
    }


    private fun saveScreenshotAsync(fileName: String, screenshot: Bitmap): Observable<String> =
            Observable.create {
                if (saveBitmap(fileName, screenshot)) {
                    // The emitted path is what getFileStreamPath resolves for the name.
                    it.onNext(context.getFileStreamPath(fileName).path)
                    it.onComplete()
                } else {
                    val exception = IOException("Unable to save screenshot in storage")
                    it.onError(exception)
                }
            }

    private fun saveBitmap(screenshotName: String, screenshot: Bitmap): Boolean {
        try {
            // Encoded as JPEG at quality 90.
            val screenshotData = bitmapDecoder.encode(screenshot, Bitmap.CompressFormat.JPEG, 90)
            FileUtils.writeFile(context, screenshotName, screenshotData)
        } catch (exception: Exception) {
            return false
        } finally {
            // Runs on success and failure alike, so the screenshot goes back to the pool once the
            // save attempt ends.
            bitmapPoolProvider.pool.putResource(screenshot)
        }
        return true
    }

    private fun drawViewTree(view: View, canvas: Canvas, location: IntArray) {
        // isShown also fails when any ancestor is hidden, so whole hidden branches are skipped.
        if (!view.isShown) {
            return
        }

        // A WebView is drawn as a single leaf, and its internal children are never walked.
        if (view is WebView || view !is ViewGroup) {
            if (view.width > 0 && view.height > 0) {
                val textureBitmap = captureTexture(view)
                val viewLocation = IntArray(2)
                view.getLocationOnScreen(viewLocation)
                // Example: with the root at (0, 200) and a leaf at (10, 260) on screen, the leaf
                // is drawn at (10, 60) in the bitmap.
                viewLocation[0] -= location[0]
                viewLocation[1] -= location[1]
                canvas.drawBitmap(textureBitmap, viewLocation[0].toFloat(), viewLocation[1].toFloat(), null)
                // Returned to the pool as soon as it has been copied onto the screenshot canvas.
                bitmapPoolProvider.pool.putResource(textureBitmap)
            }
        } else {
            (0 until view.childCount).forEach {
                drawViewTree(view.getChildAt(it), canvas, location)
            }
        }

    }

    private fun captureTexture(view: View): Bitmap {
        val bitmap = bitmapPoolProvider.pool.getWithDefaultConfig(view.width, view.height)

        when (view) {
            is TextureView -> if (view.isAvailable) return view.getBitmap(bitmap)
        }

        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
