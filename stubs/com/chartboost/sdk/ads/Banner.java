// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served here): it has no ad to show.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
