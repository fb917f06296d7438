/*
 * Static helpers that each pass one dependency to an InterstitialLoaderFragment through one of its
 * setters. Setter names don't follow the types: a VisibilityState goes to
 * setInterstitialOnStartManager, a BannerAdDisplay to setNeedShowAdOnStartManager, a
 * FeaturedFeedSource to setRootMenuItemProvider, and an AdDisplayController to
 * setBannerAdController.
 */
package interstitial.loader;

import ad.container.AdDisplayController;
import ads.onstart.AdOnStartLoader;
import app.gallery2.FeaturedFeedSource;
import app.visibility.VisibilityState;
import interstitial.controller.ViewLifecycleListener;
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment;
import selverel.BannerAdDisplay;

public final class FragmentInjector {

    /**
     * Private, so the class has no instances and only the static helpers are reachable.
     */
    private FragmentInjector() {
    }

    /**
     * The ViewLifecycleListener is stored as the fragment's controller.
     */
    public static void injectLifecycleListener(InterstitialLoaderFragment instance, ViewLifecycleListener controller) {
        instance.setController(controller);
    }

    public static void injectFullscreenAdShowingManager(InterstitialLoaderFragment instance, VisibilityState fullscreenAdShowingManager) {
        instance.setInterstitialOnStartManager(fullscreenAdShowingManager);
    }

    public static void injectBannerAdController(InterstitialLoaderFragment instance, AdDisplayController bannerAdController) {
        instance.setBannerAdController(bannerAdController);
    }

    public static void injectNeedShowAdOnStartManager(InterstitialLoaderFragment instance, BannerAdDisplay needShowAdOnStartManager) {
        instance.setNeedShowAdOnStartManager(needShowAdOnStartManager);
    }

    public static void injectRootMenuItemProvider(InterstitialLoaderFragment instance, FeaturedFeedSource rootMenuItemProvider) {
        instance.setRootMenuItemProvider(rootMenuItemProvider);
    }

    public static void injectAdOnStartLoader(InterstitialLoaderFragment instance, AdOnStartLoader adOnStartLoader) {
        instance.setMAdOnStartLoader(adOnStartLoader);
    }
}
