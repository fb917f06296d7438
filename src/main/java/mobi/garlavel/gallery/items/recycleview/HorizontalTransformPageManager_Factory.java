/*
 * Builds HorizontalTransformPageManager instances for Dagger from a PageTransformNotifier provider
 * and a PagerScrollNotifier provider. Each get() resolves both providers and passes the results to
 * the constructor.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

@DaggerGenerated
public final class HorizontalTransformPageManager_Factory implements Factory<HorizontalTransformPageManager> {
  private final Provider<PageTransformNotifier> transformNotifierProvider;

  private final Provider<PagerScrollNotifier> scrollNotifierProvider;

  public HorizontalTransformPageManager_Factory(
      Provider<PageTransformNotifier> transformNotifierProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider) {
    this.transformNotifierProvider = transformNotifierProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
  }

  @Override
  public HorizontalTransformPageManager get() {
    // The transform notifier is resolved before the scroll notifier. Whether managers share
    // notifier instances depends on how those bindings are scoped.
    return newInstance(transformNotifierProvider.get(), scrollNotifierProvider.get());
  }

  public static HorizontalTransformPageManager_Factory create(
      Provider<PageTransformNotifier> transformNotifierProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider) {
    return new HorizontalTransformPageManager_Factory(transformNotifierProvider, scrollNotifierProvider);
  }

  public static HorizontalTransformPageManager newInstance(
      PageTransformNotifier transformNotifier, PagerScrollNotifier scrollNotifier) {
    // Static entry point for callers that already hold both notifiers. The transform notifier
    // comes first, so the argument order must not be swapped.
    return new HorizontalTransformPageManager(transformNotifier, scrollNotifier);
  }
}
