/*
 * Dagger factory that assembles a NativeAdViewController from twelve dependencies, with one
 * Provider per constructor parameter. create stores the providers, and get resolves all twelve on
 * every call and passes them to newInstance. newInstance invokes the injected constructor
 * directly. Each get call returns a new controller, so controllers are never shared between calls,
 * and each one creates its own random interceptor tag.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class NativeAdViewController_Factory implements Factory<NativeAdViewController> {
  /**
   * The fields hold providers rather than values, so each dependency is looked up again whenever
   * get is called. Whether two controllers receive the same object depends on that provider's
   * scope.
   */
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<NativeAdProvider> adProviderProvider;

  private final Provider<InnerAnalytic> analyticsProvider;

  private final Provider<WatchdogNativeAdManager> watchdogManagerProvider;

  private final Provider<NativeAdViewReportProvider> reportProviderProvider;

  private final Provider<GalleryTrackingValueProvider> trackingValueProviderProvider;

  private final Provider<SideTapController> sideTapControllerProvider;

  private final Provider<InterceptorViewsProvider> interceptorViewsProviderProvider;

  /**
   * None of the twelve providers is checked here, so a null one fails only when get calls it.
   */
  public NativeAdViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<NativeAdProvider> adProviderProvider, Provider<InnerAnalytic> analyticsProvider,
      Provider<WatchdogNativeAdManager> watchdogManagerProvider,
      Provider<NativeAdViewReportProvider> reportProviderProvider,
      Provider<GalleryTrackingValueProvider> trackingValueProviderProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<InterceptorViewsProvider> interceptorViewsProviderProvider) {
    // Stored as given; nothing is resolved until get runs.
    this.listenerProvider = listenerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.adProviderProvider = adProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.watchdogManagerProvider = watchdogManagerProvider;
    this.reportProviderProvider = reportProviderProvider;
    this.trackingValueProviderProvider = trackingValueProviderProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
    this.interceptorViewsProviderProvider = interceptorViewsProviderProvider;
  }

  @Override
  public NativeAdViewController get() {
    // Resolution follows the constructor's parameter list, from the event listener first to the
    // interceptor views provider last. A provider that throws stops construction before any
    // controller exists.
    return newInstance(listenerProvider.get(), uxStateControllerProvider.get(), fragmentProvider.get(), activityProvider.get(), gestureListenerProvider.get(), adProviderProvider.get(), analyticsProvider.get(), watchdogManagerProvider.get(), reportProviderProvider.get(), trackingValueProviderProvider.get(), sideTapControllerProvider.get(), interceptorViewsProviderProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It only wraps the providers and resolves
   * nothing yet.
   */
  public static NativeAdViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<NativeAdProvider> adProviderProvider, Provider<InnerAnalytic> analyticsProvider,
      Provider<WatchdogNativeAdManager> watchdogManagerProvider,
      Provider<NativeAdViewReportProvider> reportProviderProvider,
      Provider<GalleryTrackingValueProvider> trackingValueProviderProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<InterceptorViewsProvider> interceptorViewsProviderProvider) {
    return new NativeAdViewController_Factory(listenerProvider, uxStateControllerProvider, fragmentProvider, activityProvider, gestureListenerProvider, adProviderProvider, analyticsProvider, watchdogManagerProvider, reportProviderProvider, trackingValueProviderProvider, sideTapControllerProvider, interceptorViewsProviderProvider);
  }

  /**
   * Builds a controller from ready values without any providers. The argument order must match
   * NativeAdViewController's constructor, for example the ad provider sixth and analytics seventh.
   */
  public static NativeAdViewController newInstance(GalleryViewItemEventListener listener,
      GalleryUXStateController uxStateController, GalleryFragment fragment,
      FragmentActivity activity, AugmentedGestureListener gestureListener, NativeAdProvider provider,
      InnerAnalytic analytics, WatchdogNativeAdManager watchdogManager,
      NativeAdViewReportProvider reportProvider, GalleryTrackingValueProvider trackingValueProvider,
      SideTapController sideTapController, InterceptorViewsProvider interceptorViewsProvider) {
    return new NativeAdViewController(listener, uxStateController, fragment, activity, gestureListener, provider, analytics, watchdogManager, reportProvider, trackingValueProvider, sideTapController, interceptorViewsProvider);
  }
}
