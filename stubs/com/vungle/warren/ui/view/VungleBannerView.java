// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBannerView extends RelativeLayout {
    public VungleBannerView(Context context) {
        super(context);
    }
}
