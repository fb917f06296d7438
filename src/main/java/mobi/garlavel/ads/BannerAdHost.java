/*
 * Contract for a host that reports whether a banner ad is available and takes a listener for host
 * state updates.
 */
package mobi.garlavel.ads;

public interface BannerAdHost {

    interface OnHostStateUpdateListener {
        void onHostStateUpdate ();
    }

    boolean isBannerAdAvailable();
    void setUpdateListener(OnHostStateUpdateListener listener);
}
