/*
 * A single shared instance that holds one listener, which decides whether an intent should be
 * intercepted; each init call replaces the earlier listener.
 */
package com.mopub.garlavel;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MopubIntentMonitor {

    public interface IntentMonitorListener {
        boolean isNeedInterceptIntent(@NonNull Intent intent, boolean isSameInstance);
    }

    private static final MopubIntentMonitor INSTANCE = new MopubIntentMonitor();

    @Nullable
    private volatile IntentMonitorListener listener;

    @NonNull
    public static MopubIntentMonitor getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IntentMonitorListener listener) {
        this.listener = listener;
    }
}
