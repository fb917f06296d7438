/*
 * Turns one ad object from a supported ad network, plus its optional load or show callback, into
 * an AdStateListener wrapper by switching on the AdNetworkPlacement. The caller picks the
 * placement, and each case casts the untyped adObject and callback to the SDK classes it expects
 * before handing them to one wrapper constructor, together with the shared event reporter and, for
 * most cases, the listener. Nothing is cached or kept between calls, so each call builds a fresh
 * wrapper. A null placement throws, while a placement that no case handles, or an ad object that
 * fails the two guarded type checks, yields null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.rentatia.sdk.engine.mediators.adcolony.banner.AdColonyBannerWrapper;
import com.rentatia.sdk.engine.mediators.adcolony.interstitial.AdColonyInterstitialWrapper;
import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd;
import com.mibefen.sdk.engine.mediators.admob.rewarded.AHAdMobRewardedAd;
import com.mibefen.sdk.engine.mediators.admob.rewardedinterstitial.AHAdmobRewardedInterstitialAd;
import com.mibefen.sdk.engine.mediators.fyber.banner.FyberBannerWrapper;
import com.mibefen.sdk.engine.mediators.fyber.interstitial.FyberInterstitialAd;
import com.mibefen.sdk.engine.mediators.fyber.rewarded.FyberRewardedAd;
import com.mibefen.sdk.engine.mediators.gam.interstitial.AHGamInterstitialAd;
import com.mibefen.sdk.engine.mediators.gam.rewarded.AHGamRewardedAd;
import com.mibefen.sdk.engine.mediators.gam.rewardedinterstitial.AHGAMRewardedInterstitialAd;
import com.mibefen.sdk.engine.mediators.ironsource.interstitial.IronsourceInterstitialAd;
import com.mibefen.sdk.engine.mediators.ironsource.rewarded.IronsourceRewardedAd;
import com.rentatia.sdk.engine.mediators.unity.interstitial.UnityInterstitialAd;
import com.mibefen.sdk.engine.mediators.unity.rewarded.UnityRewardedAd;
import com.rentatia.sdk.engine.mediators.vungle.banner.VungleNativeAdWrapper;
import com.rentatia.sdk.engine.mediators.vungle.interstitial.VungleInterstitialAd;
import com.mibefen.sdk.engine.mediators.vungle.rewarded.VungleRewardedAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleBanner;

/**
 * Factory that creates the ad wrapper matching an ad network placement.
 */
public class AdWrapperFactory {

  /**
   * Creates an AdStateListener instance based on the provided AdNetworkPlacement,
   * adObject, callback, AHListener, and mediationId.
   *
   * @param adNetworkPlacement The placement of the ad network.
   * @param eventReporter      The event reporter to report ad events.
   * @param adObject           The ad object.
   * @param callback           The callback object.
   * @param listener           MibeFen listener.
   * @param mediationId        The mediation ID.
   * @return An AdStateListener instance based on the provided parameters, or null if none matches.
   * @throws AdFormatException if no ad network placement is given.
   */
  @Nullable
  public static AdStateListener createAdWrapper(@Nullable AdNetworkPlacement adNetworkPlacement, @NonNull AdEventReporter eventReporter,
      @NonNull Object adObject, @Nullable Object callback, @Nullable AHListener listener,
      @Nullable String mediationId) throws AdFormatException {
    // Every case, including the default, assigns this variable before the break, so it is
    // definitely assigned at the single return and needs no initial value.
    AdStateListener adStateListener;

    // This check must stay before the switch, because switching on a null enum throws a
    // NullPointerException instead of the checked AdFormatException that callers are told to
    // handle.
    if (adNetworkPlacement == null) {
      throw new AdFormatException("Couldn't find correct Ad Format Per SDK Network");
    }

    // Apart from the ADMOB_INTERSTITIAL and MINTEGRAL_INTERSTITIAL cases, the casts below are
    // unguarded, so an adObject or callback of the wrong type for its placement throws
    // ClassCastException. A null callback passes every cast and reaches the wrapper as null.
    switch (adNetworkPlacement) {

      // ADMOB
      case ADMOB_BANNER:
        adStateListener =
            new AdMobBannerAd(eventReporter, listener, (AdView) adObject);
        break;

      case ADMOB_INTERSTITIAL:
        // The MibeFen wrapper type is tested before the plain SDK InterstitialAd, so an object
        // matching both checks takes the first branch. An object matching neither yields null
        // instead of a ClassCastException.
        if (adObject instanceof AHAdMobInterstitialAd) {
          adStateListener = new AdMobInterstitialAdapter(eventReporter, listener,
              (AHAdMobInterstitialAd) adObject, (InterstitialAdLoadCallback) callback);
        } else if (adObject instanceof InterstitialAd) {
          // A bare SDK InterstitialAd is wrapped in a new holder here, so that the adapter always
          // receives the same holder type whichever form the caller passed.
          AHAdMobInterstitialAd interstitialAd = new AHAdMobInterstitialAd();
          // The SDK ad has to be stored in the holder before the adapter is built, because the
          // adapter gets only the holder and has no other path to the SDK ad.
          interstitialAd.setInterstitialAd((InterstitialAd) adObject);
          adStateListener = new AdMobInterstitialAdapter(eventReporter, listener,
              interstitialAd, (InterstitialAdLoadCallback) callback);
        } else {
          adStateListener = null;
        }
        break;

      case ADMOB_NATIVEAD:
        // The AdMob and GAM native cases share this wrapper class and differ only in the AdSdk tag
        // and the AdObjectType given to the reflection ids. The native cases are the only ones
        // that receive mediationId.
        adStateListener = new AdMobNativeWrapper(
            AdSdk.ADMOB,
            (NativeAd) adObject,
            new AdmobGamNativeAdReflectionIds(AdObjectType.ADMOB_NATIVE_JSON), eventReporter,
            listener,
            mediationId
        );
        break;

      case ADMOB_NATIVE_CUSTOM_AD:
        // Custom-format native ads follow the same pattern as standard native ads, but they use
        // their own JSON object type, so the ADMOB and GAM variants stay distinct.
        adStateListener = new NativeCustomFormatAdAdapter(
            AdSdk.ADMOB,
            (NativeCustomFormatAd) adObject,
            new AdmobGamNativeAdReflectionIds(AdObjectType.ADMOB_NATIVE_CUSTOM_AD_JSON),
            eventReporter, listener, mediationId
        );
        break;

      case ADMOB_REWARDED_AD:
        // Unlike the interstitial case, there is no instanceof fallback here, so the caller must
        // pass the holder type itself, and a raw SDK rewarded ad would fail the cast.
        adStateListener = new SessionProviderDefault(eventReporter, listener,
            (AHAdMobRewardedAd) adObject, (RewardedAdLoadCallback) callback);
        break;

      case ADMOB_REWARDED_INTERSTITIAL_AD:
        adStateListener = new AdMobRewardedInterstitialMediator(eventReporter, listener,
            (AHAdmobRewardedInterstitialAd) adObject,
            (RewardedInterstitialAdLoadCallback) callback);
        break;

      // GAM

      case GAM_BANNER:
        adStateListener = new GamBannerAdapter(eventReporter, listener, (AdManagerAdView) adObject);
        break;

      case GAM_INTERSTITIAL:
        // GAM interstitials are likewise expected only as the holder type, with no branch that
        // accepts a bare SDK ad.
        adStateListener = new GamInterstitialWrapper(eventReporter, listener,
            (AHGamInterstitialAd) adObject,
            (AdManagerInterstitialAdLoadCallback) callback);
        break;

      case GAM_NATIVEAD:
        adStateListener = new AdMobNativeWrapper(
            AdSdk.GAM,
            (NativeAd) adObject,
            new AdmobGamNativeAdReflectionIds(AdObjectType.GAM_NATIVE_JSON), eventReporter,
            listener,
            mediationId
        );
        break;

      case GAM_NATIVE_CUSTOM_AD:
        adStateListener = new NativeCustomFormatAdAdapter(
            AdSdk.GAM,
            (NativeCustomFormatAd) adObject,
            new AdmobGamNativeAdReflectionIds(AdObjectType.GAM_NATIVE_CUSTOM_AD_JSON),
            eventReporter, listener, mediationId
        );
        break;

      case GAM_REWARDED_AD:
        // GAM rewarded ads reuse the plain rewarded callback type that the AdMob rewarded case
        // also casts to.
        adStateListener = new RewardedAdWrapper(eventReporter, listener, (AHGamRewardedAd) adObject,
            (RewardedAdLoadCallback) callback);
        break;

      case GAM_REWARDED_INTERSTITIAL_AD:
        adStateListener = new GamRewardedInterstitialHandler(eventReporter, listener,
            (AHGAMRewardedInterstitialAd) adObject,
            (RewardedInterstitialAdLoadCallback) callback);
        break;

      // APPLOVIN MAX
      case MAX_BANNER:
        adStateListener = new MaxBannerAd(eventReporter, listener, (MaxAdView) adObject);
        break;
      case MAX_INTERSTITIAL:
        adStateListener = new AppLovinInterstitialAd(eventReporter, listener,
            (MaxInterstitialAd) adObject,
            (MaxAdListener) callback);
        break;
      case MAX_NATIVE_AD:
        // Unlike the other MAX wrappers, the native wrapper takes the ad object first and receives
        // no callback.
        adStateListener =
            new MaxNativeAdAdapter2((MaxAd) adObject, eventReporter, listener);
        break;
      case MAX_REWARDED_AD:
        adStateListener =
            new RewardedAdWrapper2(eventReporter, listener, (MaxRewardedAd) adObject,
                (MaxRewardedAdListener) callback);
        break;

      // MINTEGRAL

      case MINTEGRAL_BANNER:
        // The Mintegral wrappers take the ad object before the reporter and listener, which is the
        // reverse of most wrappers in this switch, so adding arguments here needs care with the
        // order.
        adStateListener = new MintegralBannerAdapter((MBBannerView) adObject, eventReporter, listener);
        break;

      case MINTEGRAL_INTERSTITIAL:
        // The video handler is tested first, so the instanceof order decides which adapter an
        // object gets. An object of neither handler type falls through to null.
        if (adObject instanceof MBInterstitialVideoHandler) {
          adStateListener = new MintegralInterstitialVideoAdapter(
              (MBInterstitialVideoHandler) adObject, eventReporter,
              listener);
        } else if (adObject instanceof MBInterstitialHandler) {
          adStateListener = new MintegralInterstitialAdapter((MBInterstitialHandler) adObject,
              eventReporter, listener);
        } else {
          adStateListener = null;
        }
        break;

      case MINTEGRAL_REWARDED:
        // Mintegral rewarded and native placements get no callback, so whatever was passed as
        // callback is ignored for them.
        adStateListener =
            new MintegralRewardedAd((MBRewardVideoHandler) adObject, eventReporter, listener);
        break;

      case MINTEGRAL_NATIVEAD:
        adStateListener =
            new MintegralNativeWrapper((CampaignEx) adObject, eventReporter, listener);
        break;

      // UNITY
      case UNITY_BANNER:
        adStateListener = new UnityBannerAdapter(eventReporter, listener, (BannerView) adObject);
        break;
      case UNITY_INTERSTITIAL:
        // The Unity interstitial and rewarded cases expect the holder types from the SDK package
        // rather than raw Unity SDK objects.
        adStateListener = new UnityInterstitialAdapter(eventReporter, listener, (UnityInterstitialAd) adObject);
        break;
      case UNITY_REWARDED_AD:
        adStateListener = new UnityRewardedAdapter2(eventReporter, listener, (UnityRewardedAd) adObject);
        break;

      // IRONSOURCE
      case IRONSOURCE_BANNER:
        adStateListener = new IronSourceBannerAdapter(eventReporter, listener, (IronSourceBannerLayout) adObject);
        break;
      case IRONSOURCE_INTERSTITIAL:
        // The listener type is written fully qualified because the imported InterstitialListener
        // is the Fyber FairBid one, and the two names would otherwise clash. Note that the
        // callback comes before the ad object in this constructor.
        adStateListener = new IronSourceInterstitialAdapter(eventReporter, listener,
            (com.ironsource.mediationsdk.sdk.InterstitialListener) callback, (IronsourceInterstitialAd) adObject);
        break;
      case IRONSOURCE_REWARDED:
        // The IronSource rewarded adapter also takes the callback before the ad object, matching
        // the interstitial case above.
        adStateListener = new IronSourceRewardedAdapter(eventReporter, listener, (RewardedVideoListener) callback,
            (IronsourceRewardedAd) adObject);
        break;

      // INMOBI
      case INMOBI_BANNER:
        adStateListener = new InMobiBannerAdapter(eventReporter, listener, (InMobiBanner) adObject);
        break;
      case INMOBI_INTERSTITIAL:
        // The InMobi cases take no callback, so any callback passed for them is dropped.
        adStateListener = new InMobiInterstitialAdapter(eventReporter, listener, (InMobiInterstitial) adObject);
        break;
      case INMOBI_NATIVE:
        adStateListener = new InMobiNativeAdapter((InMobiNative) adObject, eventReporter, listener);
        break;
      case INMOBI_REWARDED:
        // The rewarded placement casts to InMobiInterstitial, the same SDK class as the
        // interstitial case, so only the placement value tells the two formats apart.
        adStateListener = new InMobiRewardedAd(eventReporter, listener, (InMobiInterstitial) adObject);
        break;

      // FYBER
      case FYBER_BANNER:
        // Each Fyber case pairs a holder-typed ad object with the FairBid listener type for the
        // same format, so a callback of another format fails the cast.
        adStateListener = new FyberBannerAd(eventReporter, listener, (FyberBannerWrapper) adObject,
            (BannerListener) callback);
        break;
      case FYBER_INTERSTITIAL:
        adStateListener = new FyberInterstitialAdapter(eventReporter, listener, (FyberInterstitialAd) adObject,
            (InterstitialListener) callback);
        break;
      case FYBER_REWARDED_AD:
        adStateListener = new FyberRewardedAdapter(eventReporter, listener, (FyberRewardedAd) adObject,
            (RewardedListener) callback);
        break;

      // VUNGLE
      case VUNGLE_BANNER:
        // All four Vungle cases cast the callback to PlayAdCallback, whatever the format. Only the
        // rewarded adapter takes it before the ad object.
        adStateListener = new VungleBannerAdapter(eventReporter, listener, (VungleBanner) adObject,
            (PlayAdCallback) callback);
        break;
      case VUNGLE_INTERSTITIAL:
        adStateListener = new VungleInterstitialAdapter2(eventReporter, listener, (VungleInterstitialAd) adObject,
            (PlayAdCallback) callback);
        break;
      case VUNGLE_NATIVE_BANNER:
        adStateListener = new VungleBannerAdapter2(eventReporter, listener, (VungleNativeAdWrapper) adObject,
            (PlayAdCallback) callback);
        break;
      case VUNGLE_REWARDED_AD:
        // The argument order is callback then ad object, which is the reverse of the other Vungle
        // adapters.
        adStateListener = new VungleRewardedAdapter2(eventReporter, listener, (PlayAdCallback) callback,
            (VungleRewardedAd) adObject);
        break;

      // ADCOLONY
      case ADCOLONY_BANNER:
        // AdColony listener types are written fully qualified rather than imported, and both
        // AdColony adapters take the callback before the holder-typed ad object.
        adStateListener = new AdColonyBannerAd(eventReporter, listener, (com.adcolony.sdk.AdColonyAdViewListener) callback,
            (AdColonyBannerWrapper) adObject);
        break;
      case ADCOLONY_INTERSTITIAL:
        adStateListener = new AdColonyInterstitialHandler(eventReporter, listener, (com.adcolony.sdk.AdColonyInterstitialListener) callback,
            (AdColonyInterstitialWrapper) adObject);
        break;

      //FACEBOOK
      case FACEBOOK_BANNER:
        // com.facebook.ads.AdView is written in full because the imported AdView is the Google
        // Mobile Ads banner view, which is used by the ADMOB_BANNER case.
        adStateListener = new FacebookBannerAdapter(eventReporter, listener, (AdListener) callback,
            (com.facebook.ads.AdView) adObject);
        break;
      case FACEBOOK_INTERSTITIAL:
        // com.facebook.ads.InterstitialAd is written in full for the same reason, since the
        // imported InterstitialAd is the Google one that the ADMOB_INTERSTITIAL case tests
        // against.
        adStateListener = new FacebookInterstitialWrapper(eventReporter, listener,
            (InterstitialAdExtendedListener) callback,
            (com.facebook.ads.InterstitialAd) adObject);
        break;
      case FACEBOOK_NATIVEAD:
        // The Facebook native wrappers receive neither a callback nor the MibeFen listener's
        // callback argument.
        adStateListener = new FacebookNativeAdapter((com.facebook.ads.NativeAd) adObject,
            eventReporter, listener);
        break;
      case FACEBOOK_NATIVE_BANNER_AD:
        // The native banner wrapper takes the ad object first and no callback, in the same way as
        // the Facebook native case above it.
        adStateListener = new FacebookNativeBannerWrapper((NativeBannerAd) adObject, eventReporter,
            listener);
        break;
      case FACEBOOK_REWARDED_AD:
        // Only the server-to-server rewarded listener type is accepted here, so a plain rewarded
        // video listener passed as callback would fail the cast.
        adStateListener = new FacebookRewardedAdapter(eventReporter, listener,
            (RewardedVideoAd) adObject,
            (S2SRewardedVideoAdListener) callback);
        break;

      // APPDEAL
      case APPDEAL_BANNER:
        // The Appodeal wrappers get the untyped ad object and the reporter only. Neither the
        // listener, the callback nor mediationId reaches them, and no cast is made here.
        adStateListener = new AppodealBannerAdapter(adObject, eventReporter);
        break;
      case APPDEAL_INTERSTITIAL:
        adStateListener = new InterstitialAdVerifier2(adObject, eventReporter);
        break;
      case APPDEAL_REWARDED:
        adStateListener = new RewardedAdVerifier(adObject, eventReporter);
        break;

      // XMediator
      case XMEDIATOR_BANNER:
        // The XMediator wrappers follow the same two-argument form as the Appodeal ones, with the
        // ad object passed uncast.
        adStateListener = new BannerVerifier(adObject, eventReporter);
        break;
      case XMEDIATOR_INTERSTITIAL:
        adStateListener = new InterstitialAdVerifier(adObject, eventReporter);
        break;
      case XMEDIATOR_REWARDED:
        adStateListener = new RewardedMediationAdapter(adObject, eventReporter);
        break;

      // MESON
      case MESON_BANNER:
        // The Meson wrappers also take only the uncast ad object and the reporter.
        adStateListener = new MesonBannerAdapter(adObject, eventReporter);
        break;
      case MESON_INTERSTITIAL:
        adStateListener = new MesonInterstitialAdapter(adObject, eventReporter);
        break;
      case MESON_REWARDED:
        adStateListener = new RewardedAdapter(adObject, eventReporter);
        break;

      default:
        // Any placement without a case above returns null rather than throwing, so adding a new
        // enum value without a matching case goes unnoticed until a caller receives null.
        adStateListener = null;
    }

    // Null comes back from three paths: the default case, and the ADMOB_INTERSTITIAL and
    // MINTEGRAL_INTERSTITIAL cases when the ad object matches neither expected type. Callers have
    // to handle null separately from the exception thrown for a null placement.
    return adStateListener;
  }
}
