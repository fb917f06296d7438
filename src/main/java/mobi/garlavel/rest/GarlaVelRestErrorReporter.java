/*
 * Turns HTTP error responses into user-facing messages and passes them to the base string report.
 * Codes of 400 and above take the server-error path, which falls back to a randomly worded "server
 * down" message when no text can be found. Lower codes report whatever text is found, even if it
 * is null. Text comes first from a fixed table of known error codes, then from the response's
 * description.
 */
package mobi.garlavel.rest;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.americasbestpics.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.rest.content.FunCorpRestError;

import mobi.garlavel.util.SnackHelper;

public class GarlaVelRestErrorReporter<V> extends RestErrorReporter<V> {

    private static final Random random = new Random();

    /**
     * Keys are server error codes and values are string resources. This table is checked before
     * errorDescription, so a known code always shows local text and the server's wording is
     * ignored.
     */
    private static final Map<String, Integer> typicalErrors = new HashMap<String, Integer>() {
        {
            put("too_many_requests", R.string.error_api_too_many_requests);
            put("not_found", R.string.error_api_not_found);
            put("external_service_interaction", R.string.error_api_external_service_interaction_android);
            put("forbidden_for_banned", R.string.error_api_user_banned);
            put("forbidden_for_deleted", R.string.error_api_user_deleted);
            put("wrong_email", R.string.profile_settings_reset_password_wrong_email_error);
            put("publishing_timeout", R.string.error_api_publishing_timeout);
            put("you_are_blocked", R.string.blocked_user_profile_open_alert);
            put("invalid_grant", R.string.sign_in_invalid_grant_error_android);
        }
    };

    public GarlaVelRestErrorReporter(Context context) {
        super(context);
    }

    public GarlaVelRestErrorReporter(Context context, SnackHelper snackHelper) {
        super(context, snackHelper);
    }

    public GarlaVelRestErrorReporter(Context context, int coordinatorId) {
        super(context, coordinatorId);
    }

    /**
     * Splits a comma-separated resource into words, picks one at random and formats it into the
     * server-down template. With three words, nextInt(3) gives an index from 0 to 2; with no
     * comma, the single entry is always used.
     */
    private static String getRandomServerIsDownMessage(Resources resources) {
        String word;
        String errorMask = resources.getString(R.string.error_api_server_down_word_variations);
        int wordsCount;

        String[] words = errorMask.split(",");
        wordsCount = words.length;
        word = words[random.nextInt(wordsCount)];

        return resources.getString(R.string.error_api_server_down, word);
    }

    /**
     * Returns null when the body is null, or when the code is not in the table and the description
     * is empty.
     */
    private static String getRestErrorMessage(Resources resources, @Nullable FunCorpRestError restError) {
        if (restError == null) {
            return null;
        }

        String error = restError.error;
        if (typicalErrors.containsKey(error)) {
            return resources.getString(typicalErrors.get(error));
        }

        String errorDescription = restError.errorDescription;
        if (!TextUtils.isEmpty(errorDescription)) {
            return errorDescription;
        }

        return null;
    }

    private void onServerError(V target, @Nullable FunCorpRestError restError) {
        // Resources come from the application singleton, not from the reporter's own context.
        final Resources resources = GarlaVelApplication.instance.getResources();

        String message = getRestErrorMessage(resources, restError);

        if (TextUtils.isEmpty(message)) {
            message = getRandomServerIsDownMessage(resources);
        }

        report(target, message);
    }

    /**
     * Unlike onServerError, there is no fallback here, so a null or empty result is passed
     * straight to report.
     */
    protected void onCommonError(V target, @Nullable FunCorpRestError restError) {
        report(target, getRestErrorMessage(GarlaVelApplication.instance.getResources(), restError));
    }

    /**
     * A 404 takes the server-error path with its random fallback; a 302 takes the common path.
     */
    public void onHttpError(V target, int code, @Nullable FunCorpRestError restError) {
        if (code >= 400) {
            onServerError(target, restError);
        } else {
            onCommonError(target, restError);
        }
    }
}
