package velvonix;

import features.info.VelvoNixNavigationProvider;

public final class FeedRepositoryProvider implements dagger.internal.Factory<VelvoNixNavigationProvider> {
  public static VelvoNixNavigationProvider provideFeedRepository(
      VelvoNixComponent velvoNixComponent) {
    // Builds the navigation provider from the given component through VelvoNixModule.
    return dagger.internal.Preconditions.checkNotNullFromProvides(VelvoNixModule.Companion.provideNavigationProvider(velvoNixComponent));
  }
}
