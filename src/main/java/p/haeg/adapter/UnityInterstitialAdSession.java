/*
 * Interstitial session for the Unity SDK: the constructor registers interstitial event handlers
 * and attaches the ad view, and bindAd wraps the ad and its data in a UnityInterstitialAd2.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class UnityInterstitialAdSession extends FullscreenAdBase {

    public UnityInterstitialAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.UNITY, AdFormat.INTERSTITIAL, null, null), false);
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new UnityInterstitialAd2(ad, adData);
    }
}
