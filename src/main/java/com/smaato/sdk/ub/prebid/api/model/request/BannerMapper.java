/*
 * Builds the banner part of an OpenRTB impression from a prebid request, taking the size from a
 * subclass's specifySize and deriving the API set and MIME types from the request's ad formats.
 * EMPTY is a no-op mapper for requests that carry no banner.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.ub.prebid.PrebidRequest;
import com.smaato.sdk.ub.util.MimeTypeUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

abstract class BannerMapper {

    /**
     * Returns null and a zero size, so callers get no banner object.
     */
    @NonNull
    static final BannerMapper EMPTY = new BannerMapper() {
        @Nullable
        @Override
        Banner map(String impressionId, @NonNull PrebidRequest request) {
            return null;
        }

        @NonNull
        @Override
        Size specifySize(@NonNull PrebidRequest request) {
            return new Size(0,0);
        }
    };


    @Nullable
    Banner map(String impressionId, @NonNull PrebidRequest request) {
        final Size size = specifySize(request);
        return Banner.buildWith(builder -> {
            builder.id = impressionId;
            builder.w = size.width;
            builder.h = size.height;
            // The API set is filled only when rich media is among the requested formats, otherwise
            // it is empty.
            builder.api = request.adFormats.contains(AdFormat.RICH_MEDIA) ?
                    Collections.unmodifiableSet(Sets.of(6, 7)) :
                    Collections.emptySet();
            // Works on a copy so the request's own format set is left unchanged while video is
            // dropped from the MIME list.
            final Set<AdFormat> set = new HashSet<>(request.adFormats);
            set.remove(AdFormat.VIDEO);
            builder.mimes = Lists.toImmutableList(MimeTypeUtils.getSupportedMimeTypes(set));
        });
    }

    @NonNull
    abstract Size specifySize(@NonNull PrebidRequest request);

}
