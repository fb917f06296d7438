/*
 * Collects the channel ID strings, each prefixed with mobi.garlavel, as constants on an annotation
 * type that is kept only in source.
 */
package mobi.garlavel.notifications.channels;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files. The String fields are still compile-time
 * constants that Java inlines into the code that uses them, so changing a value means recompiling
 * that code.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationChannelsId {

    String CHANNEL_OTHER_ID = "mobi.garlavel.OTHER";
    String CHANNEL_FEATURED_ID = "mobi.garlavel.FEATURED";
    String CHANNEL_STUDIO_ID = "mobi.garlavel.STUDIO";
    String CHANNEL_CHAT_ID = "mobi.garlavel.CHAT";
    String CHANNEL_ACTIVITY_ID = "mobi.garlavel.ACTIVITY";

    String CHANNEL_DEBUG_PANEL_ID = "mobi.garlavel.DEBUG_PANEL";
    String CHANNEL_ADS_DEBUG_PANEL_ID = "mobi.garlavel.ADS_DEBUG_PANEL";

    String CHANNEL_DEBUG_PANEL_LOGS_ID = "mobi.garlavel.DEBUG_PANEL_LOGS";

    String CHANNEL_LOADING_NOTIFICATION = "mobi.garlavel.LOADING_NOTIFICATION";
    String CHANNEL_SAVE_CONTENT_ID = "mobi.garlavel.CHANNEL_SAVE_CONTENT_ID";
    String CHANNEL_UNREADS_ID = "mobi.garlavel.CHANNEL_UNREADS_ID";
}
