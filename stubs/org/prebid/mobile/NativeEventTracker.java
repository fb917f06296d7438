// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

import java.util.ArrayList;
import java.util.List;

public class NativeEventTracker {
    private final EVENT_TYPE event;
    private final List<EVENT_TRACKING_METHOD> methods;

    public NativeEventTracker(EVENT_TYPE event, List<EVENT_TRACKING_METHOD> methods) {
        this.event = event;
        this.methods = new ArrayList<>(methods);
    }

    public enum EVENT_TYPE {
        IMPRESSION,
        VIEWABLE_MRC50,
        VIEWABLE_MRC100,
        VIEWABLE_VIDEO50
    }

    public enum EVENT_TRACKING_METHOD {
        IMAGE,
        JS
    }
}
