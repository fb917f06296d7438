// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK, which builds ResponseInfo itself, this stub has a public constructor that copies
 * the adapter list, so passing a null list throws.
 */
public final class ResponseInfo {
    @Nullable
    private final String responseId;
    @Nullable
    private final String mediationAdapterClassName;
    private final List<AdapterResponseInfo> adapterResponses;
    @Nullable
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(@Nullable String responseId, @Nullable String mediationAdapterClassName,
            List<AdapterResponseInfo> adapterResponses, @Nullable AdapterResponseInfo loadedAdapterResponseInfo) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.adapterResponses = new ArrayList<>(adapterResponses);
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    @Nullable
    public String getResponseId() {
        return responseId;
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    @Nullable
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"" + responseId + "\", \"Mediation Adapter Class Name\": \"" + mediationAdapterClassName
                + "\", \"Adapter Responses\": " + adapterResponses + " }";
    }
}
