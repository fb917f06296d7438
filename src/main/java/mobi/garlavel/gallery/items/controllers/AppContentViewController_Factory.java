/*
 * Dagger factory for AppContentViewController holding one provider per constructor argument. get()
 * asks every provider for a value at call time, in constructor order, and passes the values to
 * newInstance. Each call therefore yields a new controller built from whatever those providers
 * currently return, and nothing is cached here. create() wraps a set of providers in a factory,
 * while newInstance() builds a controller directly from ready values without providers.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.items.app.AppJavascriptInterface;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppContentViewController_Factory implements Factory<AppContentViewController> {
  // Providers are kept rather than their values, so whether a dependency is shared is decided by
  // the providers themselves.
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider;

  private final Provider<AppJavascriptInterface> javascriptInterfaceProvider;

  private final Provider<PagerScrollNotifier> scrollNotifierProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  // Stores the nine providers without calling any of them; no value is resolved until get().
  public AppContentViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<AppJavascriptInterface> javascriptInterfaceProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    // Plain assignments; a null provider is stored as is and only fails when get() dereferences
    // it.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.javascriptInterfaceProvider = javascriptInterfaceProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  // Declared by Dagger's Factory, which extends javax.inject.Provider, so this factory can itself
  // serve as a provider for other bindings.
  @Override
  public AppContentViewController get() {
    // Each provider's get() runs on every call; an unscoped provider returns a fresh object each
    // time, a scoped one its shared instance.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), deepLinkingProcessorProvider.get(), analyticsManagerProvider.get(), javascriptInterfaceProvider.get(), scrollNotifierProvider.get(), contentControllerProvider.get(), featuresHelperProvider.get());
  }

  // Static entry for obtaining a factory; it adds nothing beyond the constructor.
  public static AppContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<AppJavascriptInterface> javascriptInterfaceProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new AppContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, deepLinkingProcessorProvider, analyticsManagerProvider, javascriptInterfaceProvider, scrollNotifierProvider, contentControllerProvider, featuresHelperProvider);
  }

  // Takes already resolved values and forwards them in the same order to the @Inject constructor;
  // every parameter type differs, so a misordered call would not compile.
  public static AppContentViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment fragment, FragmentActivity activity,
      DeepLinkingProcessor deepLinkingProcessor, GalleryAnalyticsEventsManager analyticsManager,
      AppJavascriptInterface javascriptInterface, PagerScrollNotifier pagerScrollNotifier,
      GalleryContentController contentController, GarlaVelAppFeaturesHelper featuresHelper) {
    return new AppContentViewController(eventListener, fragment, activity, deepLinkingProcessor, analyticsManager, javascriptInterface, pagerScrollNotifier, contentController, featuresHelper);
  }
}
