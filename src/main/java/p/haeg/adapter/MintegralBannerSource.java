/*
 * A BannerAdapter built with no banner config that reports MINTEGRAL as its ad SDK.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;

public class MintegralBannerSource extends BannerAdapter {

    public MintegralBannerSource(Object ad, AdData2 adProvider) {
        super(ad, adProvider, null);
    }

    @Override
    public @NonNull AdSdk getAdSdk() {
        return AdSdk.MINTEGRAL;
    }
}
