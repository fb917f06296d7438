// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    default void creativeId(String creativeId) {
    }

    default void onAdStart(String id) {
    }

    default void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    default void onAdEnd(String id) {
    }

    default void onAdClick(String id) {
    }

    default void onAdRewarded(String id) {
    }

    default void onAdLeftApplication(String id) {
    }

    default void onError(String id, VungleException exception) {
    }

    default void onAdViewed(String id) {
    }
}
