/*
 * Recognizes a captcha challenge in a REST error and extracts its verification URL from the
 * error's JSON data.
 */
package mobi.garlavel.rest.retrofit;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import co.milavia.bricks.utils.HttpResponseCode;

import mobi.garlavel.rest.content.FunCorpRestError;

public final class Captcha {

    private static final String CAPTCHA_URL = "captcha_url";

    /**
     * Returns null for a null error, a non-captcha error, missing data, or data without a
     * "captcha_url" entry.
     */
    @Nullable
    public static String extractVerificationUrl(@Nullable FunCorpRestError ifunyRestError) {
        if (ifunyRestError == null) {
            return null;
        }

        if (isCaptchaRequest(ifunyRestError)) {
            // A captcha error may arrive with null data.
            JsonObject json = ifunyRestError.data;

            if (json != null && json.has(CAPTCHA_URL)) {
                return json.get(CAPTCHA_URL).getAsString();
            }
        }

        return null;
    }

    public static boolean isCaptchaRequest(@Nullable FunCorpRestError ifunyRestError) {
        // Both the status must equal HttpResponseCode.FORBIDDEN's code and the error text must be
        // "captcha_required"; TextUtils.equals yields false for a null error text.
        return (ifunyRestError != null && ifunyRestError.status == HttpResponseCode.FORBIDDEN.getCode() && TextUtils.equals(ifunyRestError.error, "captcha_required"));
    }
}
