// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

import java.util.ArrayList;
import java.util.List;

public class NativeAdUnit extends AdUnit {
    private CONTEXT_TYPE contextType;
    private CONTEXTSUBTYPE contextSubType;
    private PLACEMENTTYPE placementType;
    private final List<NativeAsset> assets = new ArrayList<>();
    private final List<NativeEventTracker> eventTrackers = new ArrayList<>();

    public NativeAdUnit(String configId) {
        super(configId);
    }

    public CONTEXT_TYPE getContextType() {
        return contextType;
    }

    public void setContextType(CONTEXT_TYPE type) {
        contextType = type;
    }

    public CONTEXTSUBTYPE getContextSubType() {
        return contextSubType;
    }

    public void setContextSubType(CONTEXTSUBTYPE type) {
        contextSubType = type;
    }

    public PLACEMENTTYPE getPlacementType() {
        return placementType;
    }

    public void setPlacementType(PLACEMENTTYPE type) {
        placementType = type;
    }

    /**
     * Assets and trackers are only stored here and no request is built from them, unlike Prebid
     * Mobile, which sends them in the native bid request.
     */
    public void addAsset(NativeAsset asset) {
        assets.add(asset);
    }

    public void addEventTracker(NativeEventTracker tracker) {
        eventTrackers.add(tracker);
    }

    public enum CONTEXT_TYPE {
        CONTENT_CENTRIC,
        SOCIAL_CENTRIC,
        PRODUCT
    }

    public enum CONTEXTSUBTYPE {
        GENERAL,
        ARTICAL,
        VIDEO,
        AUDIO,
        IMAGE,
        USER_GENERATED,
        GENERAL_SOCIAL,
        EMAIL,
        CHAT_IM,
        SELLING,
        APPLICATION_STORE,
        PRODUCT_REVIEW_SITES
    }

    public enum PLACEMENTTYPE {
        CONTENT_FEED,
        CONTENT_ATOMIC_UNIT,
        OUTSIDE_CORE_CONTENT,
        RECOMMENDATION_WIDGET
    }
}
