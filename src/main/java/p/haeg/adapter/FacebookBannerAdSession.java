/*
 * Banner session that attaches the session's ad view when constructed and wraps each bound ad with
 * its ad data in a banner wrapper. It passes true to the base constructor, while the interstitial
 * session passes false.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class FacebookBannerAdSession extends FullscreenAdBase {

    public FacebookBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.FACEBOOK, AdFormat.BANNER, null, null), true);
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new FacebookBannerAd(ad, adData);
    }
}
