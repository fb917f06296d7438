/*
 * Opens either the notification settings or the My News settings screen with an explicit Intent
 * started from the given Activity, which must not be null.
 */
package profileutils;

import android.app.Activity;
import android.content.Intent;

import mobi.garlavel.profile.settings.common.activities.MyNewsSettingsActivity;
import mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity;

public final class NavigationHelper {

    public static void openNotificationsSettings(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationSettingsActivity.class));
    }

    public static void openMyNewsSettings(Activity activity) {
        activity.startActivity(new Intent(activity, MyNewsSettingsActivity.class));
    }
}
