/*
 * Supplies TransformPageManager objects to Dagger by pairing a PageTransformNotifier with a
 * PagerScrollNotifier. get() pulls one value from each stored provider and hands both to the
 * static newInstance, which calls the constructor. create() only wraps the providers and does not
 * resolve them.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

public final class TransformPageManager_Factory implements Factory<TransformPageManager> {
  public final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  public final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  public TransformPageManager_Factory(
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider) {
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
  }

  @Override
  public TransformPageManager get() {
    // Each call asks both providers again, so whether managers share notifiers depends on how
    // those providers are scoped, not on this class. The argument order must match the
    // constructor: the transform notifier first, then the scroll notifier.
    return newInstance(pageTransformNotifierProvider.get(), pagerScrollNotifierProvider.get());
  }

  public static TransformPageManager_Factory create(
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider) {
    return new TransformPageManager_Factory(pageTransformNotifierProvider, pagerScrollNotifierProvider);
  }

  public static TransformPageManager newInstance(PageTransformNotifier pageTransformNotifier,
      PagerScrollNotifier pagerScrollNotifier) {
    return new TransformPageManager(pageTransformNotifier, pagerScrollNotifier);
  }
}
