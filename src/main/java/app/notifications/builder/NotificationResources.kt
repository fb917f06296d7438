/*
 * Supplies notification styling values read from app resources: icon colour, a tinted small icon,
 * several margins and the app name. Each value is held behind a lazyNone delegate, so its resource
 * lookup happens inside that delegate's lambda, and the public getters just return the delegated
 * properties.
 */
package app.notifications.builder

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import androidx.annotation.DimenRes
import com.americasbestpics.R
import xd.lazyNone

class NotificationResources(private val context: Context) {
    /**
     * Also reused by createSmallIcon as the tint for the small icon.
     */
    val iconColor: Int by lazyNone {
        context.getColor(R.color.notification_icon_color)
    }

    private fun createSmallIcon(): Icon {
        val icon = Icon.createWithResource(context, R.drawable.ic_notification)
        icon.setTint(iconColor)
        // SRC_IN keeps only the drawable's alpha, so the icon's shape is painted entirely in
        // iconColor.
        icon.setTintMode(PorterDuff.Mode.SRC_IN)
        return icon
    }

    fun getSmallIcon(): Icon = cachedSmallIcon
    private val cachedSmallIcon by lazyNone { createSmallIcon() }

    val contentMarginTop: Int by lazyNone {
        getDimensionSize(R.dimen.notification_content_margin_top)
    }

    val contentMargin: Int by lazyNone {
        getDimensionSize(R.dimen.notification_content_margin)
    }

    fun getContentMarginStart(): Int = cachedContentMarginStart

    private val cachedContentMarginStart: Int by lazyNone {
        getDimensionSize(R.dimen.custom_notification_content_margin_start)
    }

    fun getContentMarginEnd(): Int = cachedContentMarginEnd

    private val cachedContentMarginEnd: Int by lazyNone {
        getDimensionSize(R.dimen.notification_content_margin_end)
    }

    fun getHeaderMarginBottom(): Int = cachedHeaderMarginBottom

    private val cachedHeaderMarginBottom: Int by lazyNone {
        getDimensionSize(R.dimen.notification_header_margin_bottom)
    }

    fun getAppName(): String = cachedAppName

    private fun getDimensionSize(@DimenRes id: Int): Int {
        // getDimensionPixelSize converts the dimension to whole pixels for the current display,
        // rounding it to an int.
        return context.resources.getDimensionPixelSize(id)
    }

    private val cachedAppName: String by lazyNone { context.getString(R.string.general_garlavel) }
}
