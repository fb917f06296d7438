/*
 * Supplies the launcher from VelvoNixComponentFactory.Companion.createFeatureStub without needing
 * any inputs. get and the static method give the same result, and both throw a
 * NullPointerException if that call returns null.
 */
package velvonix;

import features.info.VelvoNixLauncher;

public final class FeedPresenterProvider implements dagger.internal.Factory<VelvoNixLauncher> {
  @Override
  public VelvoNixLauncher get() {
    return provideFeedPresenter();
  }

  public static VelvoNixLauncher provideFeedPresenter() {
    // Builds the launcher through VelvoNixModule without any component state.
    return dagger.internal.Preconditions.checkNotNullFromProvides(VelvoNixComponentFactory.Companion.createFeatureStub());
  }
}
