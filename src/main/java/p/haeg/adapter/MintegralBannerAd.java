/*
 * Sets up a MINTEGRAL banner session with its event handler set and attaches the session's ad
 * view. Each bound ad is wrapped in a MintegralBannerSource built from the ad and its AdData2.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class MintegralBannerAd extends FullscreenAdBase {

    public MintegralBannerAd(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.MINTEGRAL, AdFormat.BANNER, null, null), true);
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new MintegralBannerSource(ad, adData);
    }
}
