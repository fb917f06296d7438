/*
 * Supplies notification colors, a tinted icon, content margins in pixels and the app name, each
 * read from app resources through the injected Context. Every value is produced by a block handed
 * to fastLazy rather than in the constructor. notificationIcon reads iconColor, so that color is
 * resolved by the time the icon is first built.
 */
package mobi.garlavel.notifications.builder

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import androidx.annotation.DimenRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.util.kotlin.fastLazy

class NotificationResourcesProvider @Inject constructor(private val context: Context) {

    val iconColor: Int by fastLazy { context.getColor(R.color.notification_icon_color) }

    val notificationIcon: Icon by fastLazy {
        // SRC_IN keeps only the icon's shape and paints it fully in iconColor.
        Icon.createWithResource(context, R.drawable.icon_notify_featured).apply {
            setTint(iconColor)
            setTintMode(PorterDuff.Mode.SRC_IN)
        }
    }

    val defaultContentTop: Int by fastLazy {
        readDimenPixels(
            context,
            R.dimen.notification_content_margin_top
        )
    }

    val defaultContentBottom: Int by fastLazy {
        readDimenPixels(
            context,
            R.dimen.notification_content_margin
        )
    }

    val defaultContentStart: Int by fastLazy {
        readDimenPixels(
            context,
            R.dimen.custom_notification_content_margin_start
        )
    }

    val defaultContentEnd: Int by fastLazy {
        readDimenPixels(
            context,
            R.dimen.notification_content_margin_end
        )
    }

    val defaultHeaderBottom: Int by fastLazy {
        readDimenPixels(
            context,
            R.dimen.notification_header_margin_bottom
        )
    }

    val appName: String by fastLazy { context.getString(R.string.general_garlavel) }

    /**
     * getDimensionPixelSize converts the dimension to whole pixels by rounding, and keeps any
     * non-zero value at one pixel or more.
     */
    private fun readDimenPixels(context: Context, @DimenRes id: Int) =
        context.resources.getDimensionPixelSize(id)
}
