package velvonix;

import features.info.VelvoNixNavigationProvider;

public final class FeedRepositoryProvider implements zy.c_2<VelvoNixNavigationProvider> {
  public static VelvoNixNavigationProvider provideFeedRepository(
      VelvoNixComponent velvoNixComponent) {
    // Builds the navigation provider from the given component through VelvoNixModule.
    return zy.e_2.d(VelvoNixModule.Companion.provideNavigationProvider(velvoNixComponent));
  }
}
