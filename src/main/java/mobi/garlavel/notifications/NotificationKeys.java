/*
 * Holds the string keys used to read push payload maps, such as the type key that
 * PushNotificationHandler switches on. SOURCE retention keeps the annotation out of class files.
 * The fields are compile-time constants inlined at each use.
 */
package mobi.garlavel.notifications;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationKeys {

    String TYPE = "t";
    String BACKGROUND_COLOR = "background";
    /**
     * TEXT_COLOR and TEXT share the value "text", so both read the same payload entry.
     */
    String TEXT_COLOR = "text";
    String TITLE = "title";
    String TEXT = "text";
    String SOUND = "sound";
    String ACTION = "action";
    String LOCATION = "location";
    String CONTEXT = "context";
    String PRIORITY = "priority";
    String ISSUE_TYPE = "issue_type";
    String ISSUE_ID = "issue_id";
    String GROUP = "group";
    String NUM = "num";
    String MAX_NOTIFICATIONS = "max_notifications";
    String CAMP_ID = "camp-id";
    String HIDE_ON_CLICK = "hide_on_click";
    String REPLACE_NOTIFICATION = "replace_notification";
    String CONTENT_ID = "contentId";
    String PUSH_COLOR = "color";
    String PUSH_CAUSE = "cause";
    String FULLSCREEN = "fullscreen";
    String THUMB_URL = "thumbUrl";
}
