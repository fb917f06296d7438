/*
 * Receives adapter mismatch details as a map keyed by AdSdk.
 */
package com.mibefen.sdk.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;

import java.util.Map;

import p.haeg.adapter.AdapterMismatchInfo;

public interface AdapterMismatchListener {

    void onAdapterMismatchDone(@NonNull Map<AdSdk, AdapterMismatchInfo> mismatchInfo);
}
