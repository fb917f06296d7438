package compat.resources;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {

    /**
     * Creates an instance of a {@link WindowInsets.Builder}.
     *
     * @return a new {@link WindowInsets.Builder} instance.
     */
    public static WindowInsets.Builder newBuilder() {
        // WindowInsets.Builder exists only from API level 29, so callers must check first.
        return new WindowInsets.Builder();
    }

}
