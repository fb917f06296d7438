// Stand-in for the Smaato SDK core utilities (com.smaato.sdk.core.util, not served here): the helpers that the copied Smaato unified-bidding classes call.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;

public final class Objects {

    private Objects() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> void onNotNull(T object, Consumer<T> consumer) {
        if (object != null) {
            consumer.accept(object);
        }
    }

    public static <T, R> R transformOrNull(T object, Function<T, R> function) {
        return object == null ? null : function.apply(object);
    }
}
