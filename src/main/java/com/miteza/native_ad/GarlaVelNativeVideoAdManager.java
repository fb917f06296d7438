/*
 * Keeps at most one GarlaVelNativeVideoAdController per id in a static map. createController
 * destroys any controller already stored under the id before storing the new one. release removes
 * and destroys it, and does nothing for an unknown id.
 */
package com.miteza.native_ad;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public class GarlaVelNativeVideoAdManager {

    /**
     * Static, so controllers stay reachable until released.
     */
    private static final Map<Long, GarlaVelNativeVideoAdController> controllersById = new ArrayMap<>();

    @NonNull
    public static GarlaVelNativeVideoAdController createController(final long id, @NonNull final Context context,
                                                                   @NonNull final List<NativeVideoController.VisibilityTrackingEvent> visibilityTrackingEvents,
                                                                   @NonNull final VastVideoConfig vastConfig) {
        release(id);
        final GarlaVelNativeVideoAdController controller = new GarlaVelNativeVideoAdController(context, visibilityTrackingEvents, vastConfig);
        controllersById.put(id, controller);
        return controller;
    }

    public static void release(final long id) {
        final GarlaVelNativeVideoAdController controller = controllersById.remove(id);
        if (controller != null) {
            controller.destroy();
        }
    }
}
