/*
 * Turns one section of a network JSON object into four typed config objects, using Gson. The
 * constructor chooses the section ("banner" unless another is given), keeping an empty object if
 * it is absent. It then runs parseAll, so each of the four fields is assigned before any getter is
 * called. A key that is missing or is not a JSON object gives a default-constructed instance
 * instead of a parsed one.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * Holds four sections parsed from one object of the network JSON ("banner" unless another is
 * named), under the keys "wv", "cid", "tag" and "urls".
 */
public class AdNetworkConfig {

    public JSONObject bannerJson;
    public RefStringConfigQuanoFenDetails cidConfig;
    public RefStringConfigQuanoFenDetails tagConfig;
    public RefGenericConfigQuanoFenDetails wvConfig;
    public RefGenericConfigQuanoFenDetails urlsConfig;
    /**
     * One Gson instance with default settings, created in the constructor and shared by all four
     * parse methods.
     */
    public final Gson gson;

    public AdNetworkConfig(@Nullable JSONObject json) {
        this(json, "banner");
    }

    public AdNetworkConfig(@Nullable JSONObject json, @NonNull String section) {
        gson = new GsonBuilder().create();
        // Starts as an empty object, so a null json or a missing section key still parses and
        // yields default instances.
        bannerJson = new JSONObject();
        if (json != null) {
            // optJSONObject returns null both when the key is missing and when its value is not an
            // object. For example, {"banner": "x"} leaves bannerJson as the empty object.
            if (json.optJSONObject(section) != null) {
                this.bannerJson = json.optJSONObject(section);
            }
        }
        // This runs inside the constructor, so the @NonNull getters have a value from the start.
        // Each parse method assigns its field on both branches.
        parseAll();
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getCid() {
        return cidConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getTag() {
        return tagConfig;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getUrls() {
        return urlsConfig;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getWv() {
        return wvConfig;
    }

    /**
     * Same pattern as the other parse methods: a default instance if "cid" is absent, otherwise
     * Gson maps the object's keys onto RefStringConfigQuanoFenDetails.
     */
    public final void parseCid() {
        JSONObject cidJson = bannerJson.optJSONObject("cid");
        if (cidJson == null) {
            cidConfig = new RefStringConfigQuanoFenDetails();
        } else {
            // The JSON object is re-serialised to a string for Gson. A value whose type doesn't
            // fit the target field makes Gson throw, and that exception leaves the constructor.
            cidConfig = gson.fromJson(cidJson.toString(), RefStringConfigQuanoFenDetails.class);
        }
    }

    /**
     * The four parses read only bannerJson and write separate fields, so their order has no effect
     * on the result. They can be run again after bannerJson, which is public, is replaced.
     */
    public final void parseAll() {
        parseWv();
        parseCid();
        parseTag();
        parseUrls();
    }

    public final void parseTag() {
        JSONObject tagJson = bannerJson.optJSONObject("tag");
        if (tagJson == null) {
            tagConfig = new RefStringConfigQuanoFenDetails();
        } else {
            tagConfig = gson.fromJson(tagJson.toString(), RefStringConfigQuanoFenDetails.class);
        }
    }

    public final void parseUrls() {
        JSONObject urlsJson = bannerJson.optJSONObject("urls");
        if (urlsJson == null) {
            urlsConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            urlsConfig = gson.fromJson(urlsJson.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

    public final void parseWv() {
        JSONObject wvJson = bannerJson.optJSONObject("wv");
        if (wvJson == null) {
            wvConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            wvConfig = gson.fromJson(wvJson.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }
}
