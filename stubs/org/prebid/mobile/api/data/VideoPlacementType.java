// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.api.data;

import org.prebid.mobile.configuration.PlacementType;

public enum VideoPlacementType {
    IN_BANNER(2),
    IN_ARTICLE(3),
    IN_FEED(4);

    private final int value;

    VideoPlacementType(int value) {
        this.value = value;
    }

    public static PlacementType mapToPlacementType(VideoPlacementType type) {
        if (type == null) {
            return PlacementType.UNDEFINED;
        }
        switch (type) {
            case IN_BANNER:
                return PlacementType.IN_BANNER;
            case IN_ARTICLE:
                return PlacementType.IN_ARTICLE;
            default:
                return PlacementType.IN_FEED;
        }
    }
}
