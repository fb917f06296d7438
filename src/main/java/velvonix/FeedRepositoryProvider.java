/*
 * Supplies the navigation provider by passing a VelvoNixComponent to
 * VelvoNixComponentFactory.Companion.createFeature. The instance get reads the component from the
 * stored provider on every call. The static form takes the component directly and is the one
 * FeedComponentImpl's switching provider calls. A null result throws a NullPointerException.
 */
package velvonix;

import features.info.VelvoNixNavigationProvider;

public final class FeedRepositoryProvider implements dagger.internal.Factory<VelvoNixNavigationProvider> {
  /**
   * Read only in get, so the component is looked up each time get is called, not at construction.
   */
  private final javax.inject.Provider<VelvoNixComponent> velvoNixComponentProvider;

  public FeedRepositoryProvider(javax.inject.Provider<VelvoNixComponent> velvoNixComponentProvider) {
    this.velvoNixComponentProvider = velvoNixComponentProvider;
  }

  @Override
  public VelvoNixNavigationProvider get() {
    return provideFeedRepository(velvoNixComponentProvider.get());
  }

  public static VelvoNixNavigationProvider provideFeedRepository(
      VelvoNixComponent velvoNixComponent) {
    // Builds the navigation provider from the given component through VelvoNixModule.
    return dagger.internal.Preconditions.checkNotNullFromProvides(VelvoNixComponentFactory.Companion.createFeature(velvoNixComponent));
  }
}
