// Stand-in for the Unity Ads SDK (com.unity3d.ads, not served here): it initializes and has no ad to show.
package com.unity3d.ads;

public interface IUnityAdsListener {
    default void onUnityAdsReady(String placementId) {
    }

    default void onUnityAdsStart(String placementId) {
    }

    default void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
    }

    default void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
