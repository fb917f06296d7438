// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
