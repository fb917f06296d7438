// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private String placementName;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public String getPlacementName() {
        return placementName;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }
}
