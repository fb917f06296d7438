// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.configuration;

public class AdUnitConfiguration {
    private String configId;
    private PlacementType placementType = PlacementType.UNDEFINED;
    private boolean isOriginalAdUnit;
    private boolean isMuted;
    private boolean autoDisplayOnLoad = true;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public PlacementType getPlacementType() {
        return placementType;
    }

    public void setPlacementType(PlacementType placementType) {
        this.placementType = placementType;
    }

    public void setIsOriginalAdUnit(boolean original) {
        isOriginalAdUnit = original;
    }

    public void setIsMuted(boolean muted) {
        isMuted = muted;
    }

    public void setAutoDisplayOnLoad(boolean autoDisplay) {
        autoDisplayOnLoad = autoDisplay;
    }
}
