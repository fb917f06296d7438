// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren.model;

public class Advertisement {
    private final String id;
    private final String creativeId;
    private final String placementId;

    public Advertisement(String id, String creativeId, String placementId) {
        this.id = id;
        this.creativeId = creativeId;
        this.placementId = placementId;
    }

    public String getId() {
        return id;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
