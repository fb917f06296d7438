// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public interface MediaContent {
    float getAspectRatio();

    float getDuration();

    boolean hasVideoContent();

    @Nullable
    Drawable getMainImage();
}
