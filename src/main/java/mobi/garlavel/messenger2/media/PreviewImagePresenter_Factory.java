/*
 * Builds PreviewImagePresenter around the root navigation controller, which is fetched from the
 * provider on every get(). No scope is recorded, so each get() returns a distinct presenter,
 * whatever lifetime the wrapped controller has.
 */
package mobi.garlavel.messenger2.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreviewImagePresenter_Factory implements Factory<PreviewImagePresenter> {
  private final Provider<RootNavigationController> controllerProvider;

  public PreviewImagePresenter_Factory(Provider<RootNavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PreviewImagePresenter get() {
    return newInstance(controllerProvider.get());
  }

  public static PreviewImagePresenter_Factory create(
      Provider<RootNavigationController> controllerProvider) {
    return new PreviewImagePresenter_Factory(controllerProvider);
  }

  /**
   * Static route for callers that already hold a controller.
   */
  public static PreviewImagePresenter newInstance(RootNavigationController controller) {
    return new PreviewImagePresenter(controller);
  }
}
