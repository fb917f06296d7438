/*
 * Hosts report banner ad availability, true unless overridden, and may accept a state-change
 * listener that is ignored by default.
 */
package mobi.garlavel.core.ads;

public interface BannerAdHost {

    default boolean isBannerAdAvailable() {
        return true;
    }

    default void setUpdateListener(OnHostStateUpdateListener listener) {
        // Does nothing by default.
    }

    interface OnHostStateUpdateListener {

        void onHostStateUpdate();

    }

}
