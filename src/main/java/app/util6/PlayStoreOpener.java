/*
 * Opens the app's store listing, taken from a string resource, with an ACTION_VIEW intent started
 * from the given activity.
 */
package app.util6;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.americasbestpics.R;

import events.intent.IntentListenerRegistry;

public class PlayStoreOpener {

    public static void openPlayStore(Activity activity) {
        Resources resources = activity.getResources();
        String urlString = resources.getString(R.string.support_share_garlavel_googleplay_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        // NO_HISTORY keeps the launched screen out of the activity history once the user leaves
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        IntentListenerRegistry.markIntentGuarded(intent);
        // startActivity throws ActivityNotFoundException if no installed app can handle the URL.
        activity.startActivity(intent);
    }
}
