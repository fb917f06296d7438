/*
 * Builds the native part of an OpenRTB impression, putting a fixed version and the JSON of a
 * default NativeRequest into the payload. EMPTY yields null for requests without native.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.ub.prebid.PrebidRequest;

import java.util.Collections;

abstract class NativeMapper {

    @NonNull
    static final NativeMapper EMPTY = new NativeMapper() {
        @Nullable
        @Override
        Native map(String impressionId, @NonNull PrebidRequest request) {
            return null;
        }
    };

    @Nullable
    Native map(String impressionId, @NonNull PrebidRequest request) {
        return Native.buildWith(builder -> {
            // The API set is non-empty only when rich media is requested.
            builder.api = request.adFormats.contains(AdFormat.RICH_MEDIA) ?
                    Collections.unmodifiableSet(Sets.of(7)) :
                    Collections.emptySet();
            builder.version = "1.2";
            // The native request is sent as a JSON string, not as a nested object.
            builder.request = new NativeRequest().toJson().toString();
        });
    }

}
