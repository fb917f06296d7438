/*
 * Abstract broadcast receiver base with a static helper that sends an in-process broadcast
 * carrying the given action and a long identifier under the extra "broadcastIdentifier".
 */
package com.miteza.native_ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import ads.core.AdValidator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    public static void sendBroadcast(@NonNull final Context context, final long broadcastIdentifier, @NonNull final String action) {
        AdValidator.checkNotNull(context, "context cannot be null");
        AdValidator.checkNotNull(action, "action cannot be null");

        Intent intent = new Intent(action);
        intent.putExtra("broadcastIdentifier", broadcastIdentifier);
        // LocalBroadcastManager delivers only to receivers registered with it in this process, and
        // the application context is used so the caller's context is not held.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }
}
