/*
 * Banner session that attaches the session's ad view when constructed. bindAd wraps the ad
 * together with its ad data and the container taken from the network params. Like the other banner
 * session, it passes true to the base constructor.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class FragmentRegistry extends FullscreenAdBase {

    public FragmentRegistry(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.ADCOLONY, AdFormat.BANNER, null, null), true);
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new AdColonyBannerAd2(ad, getAdNetworkParams().getContainer(), adData);
    }
}
