/*
 * Callbacks through which BannerAdManagerBase reports its own lifecycle: binding and unbinding a
 * frame, starting, resumed changes, visibility changes and destruction. Each callback receives the
 * manager itself.
 */
package co.milavia.bricks.ads;

import android.view.ViewGroup;

public interface BannerAdManagerLifecycleListener {
    void onBannerAdManagerBound(ViewGroup adFrame, BannerAdManagerBase manager);

    void onBannerAdManagerDestroyed(BannerAdManagerBase manager);

    void onBannerAdManagerResumedChanged(BannerAdManagerBase manager, boolean isResumed);

    void onBannerAdManagerStarted(BannerAdManagerBase manager);

    void onBannerAdManagerUnbind(ViewGroup adFrame, BannerAdManagerBase manager);

    void onBannerAdManagerVisibilityChanged(BannerAdManagerBase manager, boolean isVisible);

}
