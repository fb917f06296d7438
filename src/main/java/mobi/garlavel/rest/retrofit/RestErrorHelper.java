/*
 * Static helpers for REST failures: one checks a status code against the unauthorized code, and
 * two start a verification activity for a result from a fragment or an activity, passing a URL and
 * echoing the request code as an extra.
 */
package mobi.garlavel.rest.retrofit;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.utils.HttpResponseCode;

public final class RestErrorHelper {

    public static boolean isFailureAuthorization(int statusCode) {
        return statusCode == HttpResponseCode.UNAUTHORIZED.getCode();
    }

    public static void startVerificationForResult(Fragment fragment, Class<? extends Activity> activityClass,
                                                  String urlKey, String url, int requestCode) {
        // requireContext throws IllegalStateException if the fragment isn't attached; the result
        // is delivered to this fragment's onActivityResult under requestCode, which the started
        // activity can also read from VERIFICATION_RESULT_CODE_EXTRA.
        fragment.startActivityForResult(createIntent(fragment.requireContext(), activityClass, urlKey, url).putExtra("VERIFICATION_RESULT_CODE_EXTRA", requestCode), requestCode);
    }

    public static void startVerificationForResult(Activity activity, Class<? extends Activity> activityClass,
                                                  String urlKey, String url, int requestCode) {
        activity.startActivityForResult(createIntent(activity, activityClass, urlKey, url).putExtra("VERIFICATION_RESULT_CODE_EXTRA", requestCode), requestCode);
    }

    /**
     * The URL is stored under the caller's urlKey, so the target activity has to read that same
     * key to find it.
     */
    private static Intent createIntent(android.content.Context context, Class<? extends Activity> activityClass,
                                       String urlKey, String url) {
        return new Intent(context, activityClass).putExtra(urlKey, url);
    }
}
