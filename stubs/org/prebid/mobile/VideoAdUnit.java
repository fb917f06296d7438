// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

public class VideoAdUnit extends VideoBaseAdUnit {
    private final AdSize size;

    public VideoAdUnit(String configId, int width, int height) {
        super(configId);
        size = new AdSize(width, height);
    }
}
