/*
 * Holds a prebid request's ad type together with an immutable list of key values, and derives a
 * unique key by joining those values with underscores.
 */
package com.smaato.sdk.ub;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;

import java.util.List;

public class UBAdTypeStrategy {

    @NonNull
    private final Object adType;
    @NonNull
    private final List<?> fieldValues;

    UBAdTypeStrategy(Object adType, @NonNull List<?> fieldValues) {
        this.adType = Objects.requireNonNull(adType);
        this.fieldValues = Lists.toImmutableList(Objects.requireNonNull(fieldValues));
    }

    @NonNull
    public Object getUBRequestAdType() {
        return adType;
    }

    /**
     * For values [p1, s9, 2] this gives "p1_s9_2".
     */
    @NonNull
    public String getUniqueKey() {
        return Joiner.join("_", fieldValues);
    }

}
