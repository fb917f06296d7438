package velvonix;

import features.info.VelvoNixLauncher;

public final class FeedPresenterProvider implements zy.c_2<VelvoNixLauncher> {
  public static VelvoNixLauncher provideFeedPresenter() {
    // Builds the launcher through VelvoNixModule without any component state.
    return zy.e_2.d(VelvoNixModule.Companion.provideLauncher());
  }
}
