// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IronSource {
    private static final Set<ImpressionDataListener> IMPRESSION_LISTENERS = new LinkedHashSet<>();

    private IronSource() {
    }

    public enum AD_UNIT {
        BANNER
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        IMPRESSION_LISTENERS.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        IMPRESSION_LISTENERS.remove(listener);
    }
}
