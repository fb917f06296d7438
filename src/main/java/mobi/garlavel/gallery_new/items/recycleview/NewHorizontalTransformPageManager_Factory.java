/*
 * Builds NewHorizontalTransformPageManager for Dagger from a PageTransformNotifier provider and a
 * NewPagerScrollNotifier provider. Nothing is resolved until get(), which asks both providers and
 * constructs a new manager on each call; the scope metadata names no scope. newInstance allows
 * direct construction from notifiers a caller already holds.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewHorizontalTransformPageManager_Factory implements Factory<NewHorizontalTransformPageManager> {
  /**
   * Held unresolved until get(), so the notifier's lifetime is set by whatever provider is passed
   * in.
   */
  private final Provider<PageTransformNotifier> transformNotifierProvider;

  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  public NewHorizontalTransformPageManager_Factory(
      Provider<PageTransformNotifier> transformNotifierProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider) {
    this.transformNotifierProvider = transformNotifierProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
  }

  /**
   * The transform notifier is resolved before the scroll notifier, the same order the manager's
   * constructor expects.
   */
  @Override
  public NewHorizontalTransformPageManager get() {
    return newInstance(transformNotifierProvider.get(), scrollNotifierProvider.get());
  }

  public static NewHorizontalTransformPageManager_Factory create(
      Provider<PageTransformNotifier> transformNotifierProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider) {
    return new NewHorizontalTransformPageManager_Factory(transformNotifierProvider, scrollNotifierProvider);
  }

  /**
   * Takes resolved notifiers in constructor order, transform first and then scroll.
   */
  public static NewHorizontalTransformPageManager newInstance(
      PageTransformNotifier transformNotifier, NewPagerScrollNotifier scrollNotifier) {
    return new NewHorizontalTransformPageManager(transformNotifier, scrollNotifier);
  }
}
