/*
 * Static helpers that move data between Gson, org.json objects and URL query strings.
 * collectStrings and mergeJson walk a JSONObject depth first. They turn each non-empty array into
 * an object keyed "0", "1", … by way of createIndexArray, so the same walk handles it.
 * getAllStrings and deduplicate wrap those walks and swallow their exceptions. The toJsonObject
 * variants serialize any object with Gson and reparse it.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class JsonUtils {

    public static String buildQueryParam(@NonNull String key, @NonNull String value, @NonNull String prefix) throws JSONException, UnsupportedEncodingException {
        // URLEncoder turns a space into "+" and a literal "+" into "%2B", so the replace rewrites
        // only spaces: key "q", value "a b+c" and prefix "&" give "&q=a%20b%2Bc".
        String builtValue = prefix + key + "=" + URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        return builtValue;
    }

    @NonNull
    public static JSONArray createIndexArray(int length) {
        JSONArray indexArray = new JSONArray();
        for (int i = 0; i < length; i++) {
            indexArray.put(i);
        }
        return indexArray;
    }

    @NonNull
    public static List<String> getAllStrings(@NonNull JSONObject json) {
        List<String> collectedStrings = new ArrayList<>();
        // The list is filled in place, so a JSONException still returns the strings gathered
        // before it.
        try {
            return collectStrings(json, collectedStrings);
        } catch (JSONException e) {
        }
        return collectedStrings;
    }

    @NonNull
    public static List<String> collectStrings(@NonNull JSONObject json, @NonNull List<String> collectedStrings) throws JSONException {
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);

            if (value instanceof String) {
                collectedStrings.add((String) value);
            } else if (value instanceof JSONObject) {
                collectStrings((JSONObject) value, collectedStrings);
            } else if (value instanceof JSONArray) {
                JSONArray array = json.getJSONArray(key);
                // toJSONObject returns null for an empty array, so empty arrays are skipped
                // instead of recursed into.
                if (array.length() > 0) {
                    collectStrings(array.toJSONObject(createIndexArray(array.length())), collectedStrings);
                }
            }
        }
        return collectedStrings;
    }


    @NonNull
    public static JSONObject mergeJson(@NonNull JSONObject source, @NonNull JSONObject destination, @NonNull Set<Object> set) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);

            if (value instanceof JSONObject) {
                mergeJson((JSONObject) value, destination, set);
            } else if (value instanceof JSONArray) {
                JSONArray array = source.getJSONArray(key);
                if (array.length() > 0) {
                    mergeJson(array.toJSONObject(createIndexArray(array.length())), destination, set);
                }
            } else if (!set.contains(value)) {
                set.add(value);
                if (destination.has(key)) {
                    String newKey = appendRandomSuffix(key);
                    destination.put(newKey, value);
                } else {
                    // A "vast_xml" key in any letter case is split into separate entries by
                    // addVastXml instead of being stored whole.
                    if (key.equalsIgnoreCase("vast_xml")) {
                        addVastXml(value, destination);
                    } else {
                        destination.put(key, value);
                    }
                }
            }
        }
        set.clear();
        return destination;
    }


    /**
     * Each piece returned by VastParser.splitVastXml goes under its own "vast_xml_<n>" key.
     * Non-string values add nothing, and a parse error keeps the pieces already added.
     */
    public static void addVastXml(@Nullable Object value, @NonNull JSONObject jsonObject) {
        try {
            if (value instanceof String) {
                List<String> vastVector = VastParser.splitVastXml((String) value);
                for (String vast : vastVector) {
                    String newLevelTwoKey = appendRandomSuffix("vast_xml");
                    jsonObject.put(newLevelTwoKey, vast);
                }
            }
        } catch (XmlPullParserException | IOException | JSONException ignored) {

        }
    }

    public static String appendRandomSuffix(@NonNull String value) {
        Random random = new Random();
        // The suffix is 0 to 99999, so "id" may become "id_4821".
        return value + "_" +  random.nextInt(100000);
    }


    @Nullable
    public static JSONObject toJsonObject(@NonNull Object obj) {
        Gson gson = new GsonBuilder().create();
        try {
            String jsonString = gson.toJson(obj);
            JSONObject jsonObject = null;
            if (!TextUtils.isEmpty(jsonString)) {
                jsonObject = new JSONObject(jsonString);
            }
            return jsonObject;
        } catch (JSONException | JsonIOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static JSONObject toJsonObjectWithExclusion(@NonNull Object obj, @NonNull ExclusionStrategy exclusionStrategy) {
        Gson gson = new GsonBuilder()
                .addSerializationExclusionStrategy(exclusionStrategy)
                .addDeserializationExclusionStrategy(exclusionStrategy)
                .create();
        try {
            String jsonString = gson.toJson(obj);
            JSONObject jsonObject = null;
            if (!TextUtils.isEmpty(jsonString)) {
                jsonObject = new JSONObject(jsonString);
            }
            return jsonObject;
        } catch (JSONException | JsonIOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public static JSONObject deduplicate(@NonNull JSONObject data) {
        JSONObject destination = new JSONObject();
        try {
            // mergeJson fills destination in place, so after a JSONException the entries merged
            // before it are still returned.
            destination = mergeJson(data, destination, new HashSet<>());
        } catch (JSONException e) {
        }
        return destination;
    }

    @NonNull
    public static String toQueryString(@NonNull JSONObject data) throws JSONException, UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        String assetsData = "";

        if (data.length() == 0) {
            return assetsData;
        }

        JSONArray names = data.names();
        String firstKey = names.getString(0);
        stringBuilder.append(buildQueryParam(firstKey, data.getString(firstKey), ""));

        if (data.length() == 1) {
            return stringBuilder.toString();
        }

        for (int j = 1; j < data.names().length(); j++) {
            String nextKey = names.getString(j);
            stringBuilder.append(buildQueryParam(nextKey, data.getString(nextKey), "&"));
        }

        return stringBuilder.toString();
    }



}
