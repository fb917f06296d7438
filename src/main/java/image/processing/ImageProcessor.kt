package image.processing

import android.graphics.Bitmap
import app.util5.ImageSize

/**
 * A named bitmap transformation; process suspends, so it must be called from a coroutine.
 */
interface ImageProcessor {

    /** processor name */
    val name: String

    /**
     * Transform bitmap
     * @param input - source image
     * @param size - size
     * @return transformed bitmap
     */
    suspend fun process(input: Bitmap, size: ImageSize): Bitmap
}
