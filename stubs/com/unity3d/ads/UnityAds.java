// Stand-in for the Unity Ads SDK (com.unity3d.ads, not served here): it initializes and has no ad to show.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    private static boolean initialized;
    private static final Set<IUnityAdsListener> LISTENERS = new LinkedHashSet<>();

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, boolean enablePerPlacementLoad,
            IUnityAdsInitializationListener listener) {
        if (gameId == null || gameId.isEmpty()) {
            post(() -> listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "gameId is empty"));
            return;
        }
        initialized = true;
        post(listener::onInitializationComplete);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Listeners are only stored and no code here ever calls them, unlike Unity Ads, which reports
     * ready, start, finish and error events to each.
     */
    public static void addListener(IUnityAdsListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        LISTENERS.remove(listener);
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED,
        FILE_IO_ERROR,
        DEVICE_ID_ERROR,
        SHOW_ERROR,
        INTERNAL_ERROR
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
