/*
 * Finds a JSON object inside text pulled out of an ad object by AdTextSearch. Both parse overloads
 * search using the first key. toJson then accepts a text only if it contains every key, ignoring
 * case, and parses the span from its first '{' to its last '}'. When there are several candidate
 * texts, the first one that parses wins.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public final class AdDataParser {

    private AdDataParser() {
    }

    public static void prepare() {
    }

    @Nullable
    public static JSONObject parse(@NonNull AdObjectType objType, @Nullable Object ad, @Nullable Integer minLength, @Nullable String[] keys, @Nullable Integer maxDepth) {
        // keys[0] drives the search, so a null or empty key array returns null at once.
        if (ad == null || keys == null || keys.length == 0) {
            return null;
        }
        return firstJson(AdTextSearch.searchTextSet(objType, ad, keys[0], minLength, maxDepth), keys);
    }

    @Nullable
    public static JSONObject parse(@Nullable Object ad, @Nullable Integer minLength, @Nullable String[] keys, @Nullable Integer maxDepth) {
        if (ad == null || keys == null || keys.length == 0) {
            return null;
        }
        // This overload asks for a single match and wraps it in a one-element set, so the same key
        // and JSON checks apply.
        ReflectionResult<String> result = AdTextSearch.findFirstText(ad, keys[0], minLength, maxDepth);
        return result != null ? firstJson(Collections.singleton(result), keys) : null;
    }

    @Nullable
    private static JSONObject firstJson(@NonNull Set<ReflectionResult<String>> results, @NonNull String[] keys) {
        for (ReflectionResult<String> result : results) {
            JSONObject json = toJson(result.getObject(), keys);
            if (json != null) {
                return json;
            }
        }
        return null;
    }

    @Nullable
    private static JSONObject toJson(@Nullable String text, @NonNull String[] keys) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String key : keys) {
            // Null keys are skipped, and every other key must appear somewhere in the text.
            if (key != null && !lower.contains(key.toLowerCase(Locale.ROOT))) {
                return null;
            }
        }
        // Example: for the text x={"a":1} y, start is 2 and end is 8, which gives {"a":1}. Text
        // with no '}' after its first '{' returns null.
        int start = text.indexOf('{');
        int end = text.lastIndexOf('}');
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            return new JSONObject(text.substring(start, end + 1));
        } catch (JSONException e) {
            return null;
        }
    }
}
