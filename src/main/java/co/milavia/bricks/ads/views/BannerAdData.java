/*
 * Holds a banner's AdState string plus an optional tier and ad id; the shorter constructors chain
 * down and leave tier and id null.
 */
package co.milavia.bricks.ads.views;

import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class BannerAdData {

    @Nullable
    private final String adId;
    @Nullable
    private final String tier;

    /**
     * The only field that can change, through setAdState, which does not check the value against
     * AdState.
     */
    private String adState;


    public BannerAdData(@AdState String adState) {
        this(adState, null);
    }

    public BannerAdData(@AdState String adState, @Nullable String tier) {
        this(adState, tier, null);
    }

    public BannerAdData(@AdState String adState, @Nullable String tier, @Nullable String adId) {
        this.adState = adState;
        this.tier = tier;
        this.adId = adId;
    }

    @Nullable
    public String getAdId() {
        return adId;
    }

    public String getAdState() {
        return adState;
    }

    @Nullable
    public String getTier() {
        return tier;
    }

    public void setAdState(String state) {
        this.adState = state;
    }

}
