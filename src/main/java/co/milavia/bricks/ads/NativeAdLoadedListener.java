/*
 * Callbacks for native ad progress: initialization, loads and removals at list positions, and the
 * set of loaded positions.
 */
package co.milavia.bricks.ads;

import java.util.List;

public interface NativeAdLoadedListener {
    void onNativeAdInited();

    void onNativeAdLoaded(int position);

    void onNativeAdRemoved(int position);

    void onPositionsLoaded(List<Integer> positions, int count);
}
