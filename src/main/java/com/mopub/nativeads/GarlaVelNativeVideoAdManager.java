/*
 * Keeps a static map from a long id to a weakly held GarlaVelNativeVideoAdController, so code that
 * knows only the id can find the controller built for it. createForId builds the
 * NativeVideoController and the controller, registers it and returns it; getForId looks it up;
 * remove drops the entry.
 */
package com.mopub.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.mopub.mobileads.VastVideoConfig;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class GarlaVelNativeVideoAdManager {
    /**
     * Entries hold weak references, so the map does not keep a controller alive; a collected
     * controller's id stays in the map until remove is called.
     */
    private static Map<Long, WeakReference<GarlaVelNativeVideoAdController>> controllersById = new ArrayMap<>();

    @NonNull
    public static GarlaVelNativeVideoAdController createForId(long id, @NonNull final Context context,
                                                            @NonNull List<NativeVideoController.d> appRenderers, @NonNull VastVideoConfig vastConfig) {
        NativeVideoController videoController = NativeVideoController.create(context, appRenderers, vastConfig);
        GarlaVelNativeVideoAdController controller = new GarlaVelNativeVideoAdController(videoController);
        // A second call with the same id replaces the earlier entry.
        controllersById.put(id, new WeakReference<>(controller));
        return controller;
    }

    @Nullable
    public static GarlaVelNativeVideoAdController getForId(long id) {
        WeakReference<GarlaVelNativeVideoAdController> reference = controllersById.get(id);
        // Null both for an unknown id and for a controller already collected.
        return reference != null ? reference.get() : null;
    }

    public static void remove(long id) {
        controllersById.remove(id);
    }
}
