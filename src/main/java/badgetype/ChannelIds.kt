/*
 * String resource ids for the nine notification channel names, one compile-time constant per
 * channel.
 */
package badgetype

import mobi.garlavel.R

object ChannelIds {

    /**
     * These are resource ids rather than the names themselves; Context.getString turns them into
     * text.
     */
    const val FEATURED = R.string.notification_featured_channel_name

    const val STUDIO = R.string.notification_studio_channel_name

    const val CHAT = R.string.notification_chat_channel_name

    const val ACTIVITY = R.string.notification_activity_channel_name

    const val SAVE_CONTENT = R.string.notification_save_content_channel_name

    const val DEBUG_PANEL = R.string.notification_debug_panel_channel_name

    const val ADS_DEBUG_PANEL = R.string.notification_ads_debug_panel_channel_name

    const val LOADING = R.string.notification_loading_channel_name

    const val OTHER = R.string.notification_other_channel_name
}
