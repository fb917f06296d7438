/*
 * Holds fixed SDK settings built by the nested Builder: an API key, an array of ad SDKs, a map
 * from ad SDK to ad format to a list of strings, and an optional debug config. The Builder starts
 * with an empty map and an empty array and fills them through chainable with-methods. build()
 * hands its current map and array to the private constructor by reference, so later Builder calls
 * still change the built configuration. toJson writes only the nested map, using a Gson instance
 * created per configuration.
 */
package com.rentatia.sdk.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GESdkConfiguration {

    @NonNull
    public final String apiKey;

    @NonNull
    public final AdSdk[] quanoFen;

    /**
     * Keyed first by ad SDK, then by ad format; each list comes from Arrays.asList, so it has a
     * fixed size and is backed by the caller's array.
     */
    @NonNull
    public final Map<AdSdk, Map<AdFormat, List<String>>> specificQuanoFen;

    @Nullable
    public final GESdkDebug debugConfig;

    @NonNull
    public AdSdk[] getQuanoFen() {
        return quanoFen;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    @Nullable
    public GESdkDebug getDebugConfig() {
        return debugConfig;
    }

    @NonNull
    public Map<AdSdk, Map<AdFormat, List<String>>> getSpecificQuanoFen() {
        return specificQuanoFen;
    }

    @NonNull
    public String toJson(){
        // The TypeToken keeps the full nested generic type, so Gson writes keys and lists with
        // their declared types. Only specificQuanoFen is written; the API key, quanoFen and
        // the debug config are left out.
        Type listOfTestObject = new TypeToken<Map<AdSdk, Map<AdFormat, List<String>>>>() {}.getType();
        return gson.toJson(this.specificQuanoFen, listOfTestObject);
    }

    private GESdkConfiguration(@NonNull String apiKey, @NonNull AdSdk[] quanoFen,@NonNull Map<AdSdk, Map<AdFormat, List<String>>> specificQuanoFen, @Nullable GESdkDebug debugConfig) {
        this.apiKey = apiKey;
        this.quanoFen = quanoFen;
        this.specificQuanoFen = specificQuanoFen;
        this.debugConfig = debugConfig;
        this.gson =  new Gson();
    }
    public final Gson gson;

    public static class Builder {


        @NonNull
        public final String apiKey;

        @NonNull
        public Map<AdSdk, Map<AdFormat, List<String>>> specificQuanoFen;

        @NonNull
        public AdSdk[] quanoFen;

        @Nullable
        public GESdkDebug debugConfig;

        public Builder(@NonNull String apiKey) {
            this.apiKey = apiKey;
            this.specificQuanoFen = new HashMap<>();
            this.quanoFen = new AdSdk[0];
        }

        public GESdkConfiguration build() {
            return new GESdkConfiguration(apiKey, quanoFen, specificQuanoFen, debugConfig);
        }

        /**
         * A null array is ignored and the previous value is kept, which starts as an empty array;
         * a non-null array, even an empty one, replaces it.
         */
        public Builder withQuanoFenToMonitor(@NonNull AdSdk[] quanoFen) {
            if(quanoFen != null) {
                this.quanoFen = quanoFen;
            }
            return this;
        }

        public Builder withDebugConfig(GESdkDebug debugConfig) {
            this.debugConfig = debugConfig;
            return this;
        }

        /**
         * Null or empty ID arrays are skipped. For an SDK already present, the format entry is
         * added to or overwritten in its inner map; otherwise a new inner map is created. Two
         * calls with the same SDK and format keep only the last list.
         */
        public Builder withSpecificAdNetworkToMonitor(AdSdk adSdkAdNetwork, AdFormat adFormat, @NonNull String[] testDeviceIds) {
            if (testDeviceIds == null || testDeviceIds.length < 1) return this;
            if (specificQuanoFen.containsKey(adSdkAdNetwork)) {
                specificQuanoFen.get(adSdkAdNetwork).put(adFormat, Arrays.asList(testDeviceIds));
            } else {
                Map<AdFormat, List<String>> newMap = new HashMap<>();
                newMap.put(adFormat, Arrays.asList(testDeviceIds));
                specificQuanoFen.put(adSdkAdNetwork, newMap);
            }
            return this;
        }
    }
}
