/*
 * Mutable holder for a native ad's type, tier name and whether its impression has been recorded.
 */
package co.milavia.bricks.ads;

import com.common.interfaces.NativeAdType;

public class NativeAdMeta {
    public boolean recordedImpression;
    public NativeAdType adType;
    public String tierName;

    /**
     * The empty constructor leaves adType and tierName null and recordedImpression false.
     */
    public NativeAdMeta() { }

    public NativeAdMeta(NativeAdType adType, String tierName, boolean recordedImpression) {
        this.adType = adType;
        this.tierName = tierName;
        this.recordedImpression = recordedImpression;
    }
}
