/*
 * Holds the ad network and tier names of the current, last shown and last failed banner, plus an
 * open type and a URL, and renders them all as one log line. The fields are filled through setters
 * as banner events arrive.
 */
package mobi.garlavel.ads;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents information needed to report about app left
 * when an ad is clicked.
 * Note: There is no validation and assertion here, instead these
 * should be performed in {@linkplain WatchdogBannerAdManager}
 */
public class AdAutoOpenData {
    /**
     * These are the two intended values for type, checked only at compile time through the Type
     * annotation below.
     */
    public static final String AUTOOPEN_STORE = "store";
    public static final String AUTOOPEN_MODAL = "modal";

    private String adNet;
    private String tier;
    private String lastShownAdNet;
    private String lastShownTier;
    private String lastFailedTier;
    private String lastFailedAdNet;

    private String type;
    private String url;

    /**
     * With SOURCE retention the check exists only for lint and the compiler, so setType still
     * accepts any string at run time.
     */
    @StringDef({AUTOOPEN_STORE, AUTOOPEN_MODAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public String getAdNet() {
        return adNet;
    }

    public String getLastShownAdNet() {
        return lastShownAdNet;
    }

    public String getLastShownTier() {
        return lastShownTier;
    }

    public String getTier() {
        return tier;
    }

    public void setAdNet(String adNet) {
        this.adNet = adNet;
    }

    public void setLastFailedAdNet(String lastFailedAdNet) {
        this.lastFailedAdNet = lastFailedAdNet;
    }

    public void setLastFailedTier(String lastFailedTier) {
        this.lastFailedTier = lastFailedTier;
    }

    public void setLastShownAdNet(String lastShownAdNet) {
        this.lastShownAdNet = lastShownAdNet;
    }

    public void setLastShownTier(String lastShownTier) {
        this.lastShownTier = lastShownTier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // A null or empty URL prints as the word null, so a URL of "" gives url:"null". The other
        // fields go through String.format, which also prints null values as null.
        String url = TextUtils.isEmpty(this.url) ? "null" : this.url;
        return String.format("AutoOpen type:%s adNet:%s tier:%s lastShownAdNet:%s lastShownTier:%s lastFailedAdNet:%s lastFailedTier:%s url:\"%s\"", type, adNet, tier, lastShownAdNet, lastShownTier, lastFailedAdNet, lastFailedTier, url);
    }
}
