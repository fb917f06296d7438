/*
 * Adds Android Wear display settings to a notification builder as one NotificationCustomizer step.
 * Each customize call fills a 400 by 400 bitmap from the bitmap pool with a solid color. That
 * bitmap becomes the WearableExtender background, together with the icon and size hints, and the
 * extender is then applied to the builder.
 */
package mobi.garlavel.notifications.decorators.wear

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.util.kotlin.fastLazy

class AndroidWearCustomizer @Inject constructor(
    private val bitmapPoolProvider: BitmapPoolProvider,
    context: Context
) : NotificationCustomizer {

    /**
     * The color is resolved once, on first use, and every later background bitmap reuses the same
     * color int.
     */
    private val backgroundColor by fastLazy {
        ContextCompat.getColor(context, R.color.o)
    }
    
    private fun createBackgroundBitmap(): Bitmap {
        val bitmap = bitmapPoolProvider.bitmapPool.get(BACKGROUND_BITMAP_SIZE, BACKGROUND_BITMAP_SIZE)
        Canvas(bitmap).drawColor(backgroundColor)
        return bitmap
    }

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        val wearExtender = NotificationCompat.WearableExtender().apply {
            setHintHideIcon(false)
            setBackground(createBackgroundBitmap())
            setCustomSizePreset(NotificationCompat.WearableExtender.SIZE_DEFAULT)
        }
        builder.extend(wearExtender)
    }

    companion object {
        private const val BACKGROUND_BITMAP_SIZE = 400
    }
}
