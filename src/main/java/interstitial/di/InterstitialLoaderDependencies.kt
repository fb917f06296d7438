/*
 * Declares what the interstitial loader's injector needs from its host: the activity, privacy,
 * feed, store and session sources, ad loaders and configs, ad display controllers, a
 * VisibilityState and a coroutine dispatcher provider.
 */
package interstitial.di

import android.app.Activity
import ad.container.AdDisplayController
import ads.interstitial2.InterstitialSeparatedActivityConfig
import ads.onstart.AdOnStartLoader
import app.ads.appopen.AppOpenAdConfig
import app.ads.config.SeparatedActivityDelayCalculator
import app.coroutines.DispatcherProvider
import app.gallery2.FeaturedFeedSource
import mobi.garlavel.privacy.PrivacyController
import app.results.BundleInitializer
import app.visibility.VisibilityState
import interstitial.InterstitialOnStartConfig
import selverel.BannerAdDisplay
import session.state.SessionStorage
import store.StoreFactory

interface InterstitialLoaderDependencies {

    val activity: Activity

    val privacyController: PrivacyController

    val rootMenuItemProvider: FeaturedFeedSource

    val storeFactory: StoreFactory

    val adOnStartLoader: AdOnStartLoader

    val needShowAdOnStartManager: BannerAdDisplay

    val userUISessionStorage: SessionStorage

    val adInitializer: BundleInitializer

    val interstitialProgressBarCriterion: SeparatedActivityDelayCalculator

    /**
     * The three separated-activity configs have distinct types: InterstitialOnStartConfig here,
     * InterstitialSeparatedActivityConfig for max, and AppOpenAdConfig for app open.
     */
    val admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig

    val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig

    val appOpenSeparatedActivityConfig: AppOpenAdConfig

    val bannerAdController: AdDisplayController

    val fullscreenAdShowingManager: VisibilityState

    val coroutinesDispatchersProvider: DispatcherProvider
}
