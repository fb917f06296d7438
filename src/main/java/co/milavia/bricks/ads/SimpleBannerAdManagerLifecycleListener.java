/*
 * Lifecycle listener whose six callbacks all do nothing. Subclasses override only the events they
 * need. Because BannerAdManagerBase calls every callback, this spares each listener from writing
 * empty bodies.
 */
package co.milavia.bricks.ads;

import android.view.ViewGroup;

public class SimpleBannerAdManagerLifecycleListener implements BannerAdManagerLifecycleListener {

    @Override
    public void onBannerAdManagerBound(ViewGroup adFrame, BannerAdManagerBase manager) {
        // do nothing
    }

    @Override
    public void onBannerAdManagerDestroyed(BannerAdManagerBase manager) {
        // do nothing
    }

    @Override
    public void onBannerAdManagerResumedChanged(BannerAdManagerBase manager, boolean isResumed) {
        // do nothing
    }

    @Override
    public void onBannerAdManagerStarted(BannerAdManagerBase manager) {
        // do nothing
    }

    @Override
    public void onBannerAdManagerUnbind(ViewGroup adFrame, BannerAdManagerBase manager) {
        // do nothing
    }

    @Override
    public void onBannerAdManagerVisibilityChanged(BannerAdManagerBase manager, boolean isVisible) {
        // do nothing
    }

}
