/*
 * Parcelable bundle of push notification details used by the lock-screen push trackers; only
 * typeId and text must be given, and every other field defaults to null.
 */
package mobi.garlavel.analytics.inner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.notifications.channels.Channel

@Parcelize
data class PushAnalyticsData(
    val typeId: String?,
    val text: String?,
    val contentId: String? = null,
    val cause: String? = null,
    val featuredShowAt: Long? = null,
    val issueId: String? = null,
    val issueType: String? = null,
    val title: String? = null,
    val isExpanded: Boolean? = null,
    val isFullscreen: Boolean? = null,
    val channel: Channel? = null,
    val visualType: String? = null
) : Parcelable
