// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBanner extends RelativeLayout {
    private final String placementId;

    public VungleBanner(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }
}
