/*
 * Gives the replies list its own injectable placer type by handing every NativeAdsPlacer member to
 * a GarlaVelNativeAdsPlacer built from the same dependencies.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import com.miteza.webview.NativeAdViewBinder
import javax.inject.Inject
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.comments.nativeads.NativeMediationType
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import mobi.garlavel.main.ad.NativeAdAnalytics

/**
 * No member is overridden, so each call goes to the delegate built below. The delegate takes the
 * mediation type before the replacer, which is the reverse of this constructor's order, so a new
 * argument must be placed by position.
 */
class GarlaVelRepliesAdsPlacer<T> @Inject constructor(
        nativeAdsStreamInteractor: NativeAdsStreamInteractor,
        nativeAdFactory: NativeAdFactory,
        nativeAdAnalytics: NativeAdAnalytics,
        watchdogNativeAdManager: WatchdogNativeAdManager,
        nativeAdsPositioningHelper: NativeAdsPositioningHelper<T>,
        nativeAdModelCreator: NativeAdModelCreator<T>,
        nativeAdViewBinder: NativeAdViewBinder,
        nativeAdsPlacementSettings: NativeAdsPlacementSettings,
        nativeReportListener: NativeReportListener,
        adsReplacer: AdsReplacer,
        nativeMediationType: NativeMediationType
) : NativeAdsPlacer<T> by GarlaVelNativeAdsPlacer(
        nativeAdsStreamInteractor,
        nativeAdFactory,
        nativeAdAnalytics,
        watchdogNativeAdManager,
        nativeAdsPositioningHelper,
        nativeAdModelCreator,
        nativeAdViewBinder,
        nativeAdsPlacementSettings,
        nativeReportListener,
        nativeMediationType,
        adsReplacer
)
