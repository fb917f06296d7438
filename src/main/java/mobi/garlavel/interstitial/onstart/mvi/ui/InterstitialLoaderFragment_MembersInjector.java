/*
 * Fills the injectable fields of an InterstitialLoaderFragment that already exists, instead of
 * passing values to its constructor. Six providers are captured when the injector is made.
 * injectMembers() resolves each provider and assigns the result through a matching static inject
 * method, one field at a time. The static inject methods write straight into the fragment's
 * fields, so those fields must be reachable from this package and must not be final.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager;
import mobi.garlavel.interstitial.onstart.managers.needshow.NeedShowAdOnStartManager;
import mobi.garlavel.interstitial.onstart.mvi.loader.interfaces.AdOnStartLoader;
import mobi.garlavel.interstitial.onstart.mvi.ui.controller.InterstitialController;
import mobi.garlavel.main.ad.BannerAdController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialLoaderFragment_MembersInjector implements MembersInjector<InterstitialLoaderFragment> {
  // Provider names follow the target field names, so interstitialOnStartManagerProvider supplies a
  // FullscreenAdVisibilityManager and mAdOnStartLoaderProvider supplies an AdOnStartLoader.
  private final Provider<InterstitialController> controllerProvider;

  private final Provider<FullscreenAdVisibilityManager> interstitialOnStartManagerProvider;

  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<NeedShowAdOnStartManager> needShowAdOnStartManagerProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  private final Provider<AdOnStartLoader> mAdOnStartLoaderProvider;

  public InterstitialLoaderFragment_MembersInjector(
      Provider<InterstitialController> controllerProvider,
      Provider<FullscreenAdVisibilityManager> interstitialOnStartManagerProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<NeedShowAdOnStartManager> needShowAdOnStartManagerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<AdOnStartLoader> mAdOnStartLoaderProvider) {
    this.controllerProvider = controllerProvider;
    this.interstitialOnStartManagerProvider = interstitialOnStartManagerProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.needShowAdOnStartManagerProvider = needShowAdOnStartManagerProvider;
    this.rootMenuItemProvider = rootMenuItemProvider;
    this.mAdOnStartLoaderProvider = mAdOnStartLoaderProvider;
  }

  // Returns a new injector on each call; the providers are stored, not resolved, so no dependency
  // is created until injectMembers runs.
  public static MembersInjector<InterstitialLoaderFragment> create(
      Provider<InterstitialController> controllerProvider,
      Provider<FullscreenAdVisibilityManager> interstitialOnStartManagerProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<NeedShowAdOnStartManager> needShowAdOnStartManagerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<AdOnStartLoader> mAdOnStartLoaderProvider) {
    return new InterstitialLoaderFragment_MembersInjector(controllerProvider, interstitialOnStartManagerProvider, bannerAdControllerProvider, needShowAdOnStartManagerProvider, rootMenuItemProvider, mAdOnStartLoaderProvider);
  }

  // Resolves and assigns in a fixed order, controller first and mAdOnStartLoader last. If one
  // provider throws, the fields after it stay as they were, while the fields before it keep their
  // new values. Calling this again on the same fragment resolves every provider again and
  // overwrites all six fields.
  @Override
  public void injectMembers(InterstitialLoaderFragment instance) {
    injectController(instance, controllerProvider.get());
    injectInterstitialOnStartManager(instance, interstitialOnStartManagerProvider.get());
    injectBannerAdController(instance, bannerAdControllerProvider.get());
    injectNeedShowAdOnStartManager(instance, needShowAdOnStartManagerProvider.get());
    injectRootMenuItemProvider(instance, rootMenuItemProvider.get());
    injectMAdOnStartLoader(instance, mAdOnStartLoaderProvider.get());
  }

  // Each inject method is a plain assignment with no null check, so a null from a provider is
  // stored as it is; the annotation records which fragment field the method writes.
  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.controller")
  public static void injectController(InterstitialLoaderFragment instance,
      InterstitialController controller) {
    instance.controller = controller;
  }

  // The target field is named interstitialOnStartManager but holds a
  // FullscreenAdVisibilityManager, so code reading that field on the fragment should go by its
  // type.
  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.interstitialOnStartManager")
  public static void injectInterstitialOnStartManager(InterstitialLoaderFragment instance,
      FullscreenAdVisibilityManager interstitialOnStartManager) {
    instance.interstitialOnStartManager = interstitialOnStartManager;
  }

  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.bannerAdController")
  public static void injectBannerAdController(InterstitialLoaderFragment instance,
      BannerAdController bannerAdController) {
    instance.bannerAdController = bannerAdController;
  }

  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.needShowAdOnStartManager")
  public static void injectNeedShowAdOnStartManager(InterstitialLoaderFragment instance,
      NeedShowAdOnStartManager needShowAdOnStartManager) {
    instance.needShowAdOnStartManager = needShowAdOnStartManager;
  }

  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(InterstitialLoaderFragment instance,
      RootMenuItemProvider rootMenuItemProvider) {
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.mAdOnStartLoader")
  public static void injectMAdOnStartLoader(InterstitialLoaderFragment instance,
      AdOnStartLoader mAdOnStartLoader) {
    instance.mAdOnStartLoader = mAdOnStartLoader;
  }
}
