package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.ub.util.MimeTypeUtils;
import com.smaato.sdk.ub.util.OpenRTBUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the video part of an OpenRTB impression for fullscreen ads, with the size chosen by
 * device kind and fixed values for delay, linearity, duration range and MIME types. Subclasses
 * supply the skip settings and the rewarded flag, which are read on each map call. EMPTY returns
 * null for requests without video.
 */
abstract class VideoMapper {

    /**
     * Decides whether the phone or the non-phone fullscreen dimension is used.
     */
    private final boolean isPhone;

    VideoMapper(boolean isPhone) {
        this.isPhone = isPhone;
    }

    @NonNull
    static final VideoMapper EMPTY = new VideoMapper(false) {
        @Override
        int getSkipValue() {
            return 0;
        }

        @Override
        int getSkipminValue() {
            return 0;
        }

        @Override
        boolean isRewarded() {
            return false;
        }

        @Nullable
        @Override
        Video map() {
            return null;
        }
    };

    /**
     * Hook for the skip setting, placed directly in the request.
     */
    abstract int getSkipValue();

    /**
     * Hook for the minimum skip setting.
     */
    abstract int getSkipminValue();

    abstract boolean isRewarded();

    @Nullable
    Video map() {
        final AdDimension dimension = OpenRTBUtils.specifyFullscreenAdDimension(isPhone);
        final Map<String, Object> ext = new HashMap<>();
        // The rewarded flag goes into ext as 1 or 0 rather than as a boolean.
        ext.put("rewarded",  isRewarded() ? 1 : 0);
        return Video.buildWith(builder -> {
            builder.w = dimension.getWidth();
            builder.h = dimension.getHeight();
            builder.boxingallowed = 1;
            builder.startdelay = 0;
            builder.skip = getSkipValue();
            builder.skipmin = getSkipminValue();
            builder.linearity = 1;
            builder.playbackmethod = Collections.emptySet();
            builder.protocols = Collections.singleton(11);
            // Minimum and maximum duration form a fixed range of 5 to 30.
            builder.minduration = 5;
            builder.maxduration = 30;
            builder.mimes = Lists.toImmutableList(MimeTypeUtils.getSupportedMimeTypes(AdFormat.VIDEO));
            builder.ext = ext;
            builder.api = Collections.singleton(7);
        });
    }

}
