/*
 * Adapts a Facebook banner to the status-provider interface. The constructor keeps the ad only
 * weakly and loads the banner JSON config. setAd then parses the held ad into responseJson using
 * that config, and most getters read either responseJson or the AdData2 holder. pause reloads the
 * config; release drops the ad reference and the parsed response, and clears the holder.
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

import org.json.JSONObject;

public class FacebookBannerAd extends DefaultStatusProvider {

    public final AdData2 adHolder;

    public final WeakReference<Object> viewRef;

    /**
     * Stays null until setAd runs, and the getters that read it return null until then.
     */
    public JSONObject responseJson;

    public BannerJsonConfig bannerConfig;


    public FacebookBannerAd(Object adObject, AdData2 adHolder) {
        this.viewRef = new WeakReference<>(adObject);
        this.adHolder = adHolder;
        initConfig();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachActivity(Activity activity) {

    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return null;
    }

    @Override
    public void setAd(@Nullable Object adObject) {
        // Parses the weakly held ad, not the adObject argument. Once that ad has been collected,
        // viewRef.get() passes null to the parser.
        this.responseJson = AdDataParser.parse(
                AdObjectType.FACEBOOK_BANNER_JSON,
                viewRef.get(),
                bannerConfig.getJsonDetails().getMe(),
                bannerConfig.getJsonDetails().getKeys(),
                bannerConfig.getJsonDetails().getActualMd(
                        getFallbackAdSdk(),
                        AdFormat.BANNER
                )
        );
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object adObject) {
        // Prefers the holder's placement id matched for the fallback SDK and Facebook. When that
        // id is null or empty, it falls back to the "ct" value of the parsed response, or returns
        // null before setAd has run.
        return !TextUtils.isEmpty(adHolder.matchPlacementId(getFallbackAdSdk(), getAdSdk())) ? adHolder.matchPlacementId(getFallbackAdSdk(), getAdSdk()) : responseJson != null ? responseJson.optString("ct") : null;
    }

    @Override
    public void release() {
        viewRef.clear();
        responseJson = null;
        adHolder.clear();
    }

    @Override
    public void pause() {
        // Reloads the banner config, so a later setAd parses with the manager's current entry.
        initConfig();
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.FACEBOOK;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        return responseJson != null ? responseJson.optString("markup") : null;
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adHolder.getAdUnitId();
    }


    @Override
    @Nullable
    public String getPlacementId() {
        return responseJson != null ? responseJson.optString("request_id") : null;
    }

    @Override
    @Nullable
    public Object getAd() {
        return viewRef.get();
    }


    @Override
    @Nullable
    public String getAdType() {
        // Reports the holder's height value as the ad type.
        return adHolder.getHeight();
    }

    @Override
    @Nullable
    public ViewGroup getAdContainer() {
        // Takes the container from the holder's ad object, not from viewRef.
        return adHolder.getAdObject() instanceof ViewGroup ? (ViewGroup) adHolder.getAdObject() : null;
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        return adHolder.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adHolder.getSdk();
    }

    public final void initConfig() {
        bannerConfig = (BannerJsonConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.BANNER);
    }
}
