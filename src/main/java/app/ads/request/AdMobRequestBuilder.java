/*
 * Builds ad requests that share one base: the request agent and the network extras bundle, both
 * read from the config each time a builder is made. The two build methods differ only in whether
 * an ad string is set before build.
 */
package app.ads.request;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import adconfig.AdRequestConfig;

public class AdMobRequestBuilder {

    private AdRequestConfig adRequestConfig;

    public AdMobRequestBuilder(final AdRequestConfig adRequestConfig) {
        this.adRequestConfig = adRequestConfig;
    }

    public AdRequest buildRequest() {
        return createRequestBuilder()
                .build();
    }

    public AdRequest buildRequestWithAdString(String adString) {
        return createRequestBuilder()
                .setAdString(adString)
                .build();
    }

    /**
     * Returns the unbuilt builder so callers can add settings. The config getters are read on
     * every call, so a changed config shows up in the next request.
     */
    public AdRequest.Builder createRequestBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(adRequestConfig.getRequestAgent())
                .addNetworkExtrasBundle(AdMobAdapter.class, adRequestConfig.getExtras());
    }
}
