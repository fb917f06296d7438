/*
 * Adds a wearable extender to each notification it customizes. The extender keeps the icon shown
 * and uses a 400 by 400 pooled bitmap filled with a resource colour as its background.
 */
package app.notification.bitmap

import android.content.Context
import android.graphics.Canvas
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.bitmap.pool.BitmapPoolHolder
import com.americasbestpics.R
import xd.lazyNone
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer

class BitmapBackgroundExtender(
    private val bitmapPoolProvider: BitmapPoolHolder,
    context: Context
) : NotificationCustomizer {

    /**
     * The colour is resolved once, on the first bitmap creation, and then reused.
     */
    private val backgroundColor = lazyNone { ContextCompat.getColor(context, R.color.o) }

    private fun createBackgroundBitmap() = bitmapPoolProvider.pool.getWithDefaultConfig(
        BACKGROUND_BITMAP_SIZE,
        BACKGROUND_BITMAP_SIZE
    ).apply { Canvas(this).drawColor(backgroundColor.value) }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        builder.extend(
            NotificationCompat.WearableExtender().apply {
                setHintHideIcon(false)
                // A new bitmap is taken from the pool on every customize call rather than shared
                // between notifications.
                setBackground(createBackgroundBitmap())
                setCustomSizePreset(0)
            }
        )
    }

    companion object {
        private const val BACKGROUND_BITMAP_SIZE = 400
    }
}
