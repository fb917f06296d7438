/*
 * Connects the inherited ad adapter base to three loaders: banner, interstitial and rewarded. The
 * constructor builds one AdapterHolder from the config string and shares it with the BannerAdapter
 * stored in field a and with every loader created later. Each load method builds its loader on the
 * calling thread and passes l_2.a a Runnable that starts the load. Interstitial and rewarded
 * loaders are put into field b under their placement id once their AdListener receives onAdLoaded,
 * and banner loaders are never put there.
 */
package app.ads4;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.common.l_2;
import com.unity3d.scar.adapter.common.m_2;

import adconfig.AdapterConfig;

import adevents.AdListener;
import adevents.PlacementInfo;

import adholder.AdapterHolder;

import adloaders.BannerLoader;
import adloaders.InterstitialLoader;
import adloaders.RewardedLoader;

import adsupport.BannerAdapter;

public class AdapterBanner extends k_2 implements f_2 {
    private AdapterHolder adapterHolder;

    /**
     * The storage argument goes only to the superclass, and configValue is read only through the
     * AdapterConfig wrapped in adapterHolder.
     */
    public AdapterBanner(d_2<m_2> storage, String configValue) {
        super(storage);
        this.adapterHolder = new AdapterHolder(new AdapterConfig(configValue));
        // Built after adapterHolder is assigned, so the BannerAdapter receives the same holder
        // instance that the loaders get later.
        this.a = new BannerAdapter(this.adapterHolder);
    }

    /**
     * Builds a BannerLoader from the layout, size and inherited field d, then starts its load
     * inside the Runnable given to l_2.a.
     */
    @Override
    public void c(Context context, RelativeLayout relativeLayout, final PlacementInfo placementInfo, int width, int height, g_2 bannerListener) {
        final BannerLoader bannerLoader = new BannerLoader(context, relativeLayout, this.adapterHolder, placementInfo, width, height, this.d, bannerListener);
        l_2.a(new Runnable() {
            @Override
            public void run() {
                // The listener argument is null, so unlike e and f nothing here puts this loader
                // into b.
                bannerLoader.load(null);
            }
        });
    }

    /**
     * Builds an InterstitialLoader right away but starts the load inside the Runnable, recording
     * the loader in b only after onAdLoaded.
     */
    @Override
    public void e(Context context, final PlacementInfo placementInfo, i_2 interstitialListener) {
        final InterstitialLoader interstitialLoader = new InterstitialLoader(context, this.adapterHolder, placementInfo, this.d, interstitialListener);
        l_2.a(new Runnable() {
            @Override
            public void run() {
                interstitialLoader.load(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Keyed by the placement id of the final placementInfo captured when e was
                        // called, not by anything the loader reports.
                        AdapterBanner.this.b.put(placementInfo.getPlacementId(), interstitialLoader);
                    }
                });
            }
        });
    }

    /**
     * Follows the same steps as e, but with a RewardedLoader and the rewarded listener.
     */
    @Override
    public void f(Context context, final PlacementInfo placementInfo, h_2 rewardedListener) {
        final RewardedLoader rewardedLoader = new RewardedLoader(context, this.adapterHolder, placementInfo, this.d, rewardedListener);
        l_2.a(new Runnable() {
            @Override
            public void run() {
                rewardedLoader.load(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdapterBanner.this.b.put(placementInfo.getPlacementId(), rewardedLoader);
                    }
                });
            }
        });
    }
}
