/*
 * Wraps a banner view reported as AdSdk.ADMOB in the status-provider interface, holding the view
 * weakly and reading its ids through configuration lookups. setAd clears the cached network tag
 * and reads it again through getAdNetworkName. It then asks callback for a placement id, and only
 * when that id is empty does getAdId search the ad object for text that extractId cuts the
 * creative id from. Ad unit, size and container come from callback. release clears the caches and
 * drops callback, so it has to be the last call.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdMobBannerAd2 extends DefaultStatusProvider {
    public final AdMobBannerConfig configProvider;
    /**
     * Weak, so this adapter does not keep the view alive; get() can return null once the view is
     * collected, and getAd and the parser then see null.
     */
    public final WeakReference<Object> viewRef;
    /**
     * Creative id cache shared by setAd and getAdId; any non-empty value makes getAdId return at
     * once.
     */
    public String parsedId;
    public String tagValue;
    public AdData2 callback;

    public AdMobBannerAd2(Object view, AdData2 callback, AdMobBannerConfig configProvider) {
        viewRef = new WeakReference<>(view);
        this.callback = callback;
        this.configProvider = configProvider;
        setupListeners();
    }

    public final void setupListeners() {

    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public void setAd(@Nullable Object obj) {
        tagValue = null;
        getAdNetworkName();
        // When callback already yields a non-empty id here, the getAdId call below returns it
        // without searching obj.
        parsedId = callback.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        if (obj != null) {
            getAdId(obj);
        }
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.ADMOB;
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return null;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        // A null or empty cached tag forces a fresh parse, so a parse that found nothing is
        // retried on every call.
        if (!TextUtils.isEmpty(tagValue)) {
            return tagValue;
        }
        JSONObject jsonObject = AdDataParser.parse(AdObjectType.ADMOB_BANNER_JSON,
                viewRef.get(),
                configProvider.getJsonConfig().getMe(),
                configProvider.getJsonConfig().getKeys(),
                configProvider.getJsonConfig().getActualMd(callback.getSdk(), AdFormat.BANNER)
        );
        if (jsonObject == null) {
            return null;
        }
        // The key to read comes from the JSON config; a missing key gives null instead of an
        // exception.
        tagValue = jsonObject.optString(configProvider.getJsonConfig().getValue(), null);
        return tagValue;
    }

    /**
     * Takes the text after the first '=' of the match. A match with nothing after its '=' gives
     * null.
     */
    @Nullable
    public final String extractId(@NonNull String url) {
        // The regex is compiled from the current config on every call. A match "id=abc=d" splits
        // into id, abc and d and returns abc; no match returns null.
        Pattern pattern = Pattern.compile(configProvider.getCurrentCidConfig().getReg());
        Matcher m = pattern.matcher(url);
        if (m.find()) {
            if (m.group(0) != null) {
                String[] parts = m.group(0).split("=");
                return parts.length > 1 ? parts[1] : null;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return callback.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return null;
    }

    @Override
    @Nullable
    public Object getAd() {
        return viewRef.get();
    }

    @Override
    @Nullable
    public String getAdId(@Nullable Object adObj) {
        if (!TextUtils.isEmpty(parsedId)) {
            return parsedId;
        }
        // With no tag found parsedId stays null, so a later call searches again.
        String tag = configProvider.findValidCid(adObj, getFallbackAdSdk(), AdFormat.BANNER);
        if (tag != null) parsedId = extractId(tag);
        return parsedId;
    }

    @Override
    @Nullable
    public String getAdType() {
        return callback.getHeight();
    }

    @Override
    @Nullable
    public ViewGroup getAdContainer() {
        // Only a ViewGroup ad object is returned as the container; any other object, or null,
        // gives null.
        return callback.getAd() instanceof ViewGroup ? (ViewGroup) callback.getAd() : null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void release() {
        // Only a ViewGroup referent has its hierarchy listener removed and the reference cleared;
        // any other referent stays reachable through viewRef.
        if (viewRef.get() != null && viewRef.get() instanceof ViewGroup) {
           ((ViewGroup) viewRef.get()).setOnHierarchyChangeListener(null);
           viewRef.clear();
        }
        parsedId = null;
        tagValue = null;
        callback.clear();
        callback = null;
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        return callback.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return callback.getSdk();
    }
}
