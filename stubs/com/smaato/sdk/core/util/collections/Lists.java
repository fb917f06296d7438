// Stand-in for the Smaato SDK core utilities (com.smaato.sdk.core.util, not served here): the helpers that the copied Smaato unified-bidding classes call.
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    public static <T> List<T> toImmutableList(Collection<? extends T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> boolean any(Iterable<T> items, Function<T, Boolean> predicate) {
        for (T item : items) {
            if (predicate.apply(item)) {
                return true;
            }
        }
        return false;
    }
}
