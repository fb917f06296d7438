/*
 * FrameLayout that adds no layout behaviour of its own and only carries a placement id. The id is
 * fixed at construction and read back through getPlacementId.
 */
package com.mibefen.sdk.engine.mediators.fyber.banner;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class FyberBannerWrapper extends FrameLayout {

    private final String placementId;

    public FyberBannerWrapper(@NonNull Context context, @NonNull String placementId) {
        super(context);
        this.placementId = placementId;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
