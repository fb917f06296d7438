/*
 * Dagger factory that builds a SharingButtonController from an experiments helper. get() pulls the
 * helper from its Provider and hands it to newInstance(), so every call yields a new controller.
 * The FragmentScope recorded in the metadata is not enforced here.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SharingButtonController_Factory implements Factory<SharingButtonController> {
  /**
   * Resolved only inside get(), not in the constructor, so the helper need not exist yet when the
   * factory is built.
   */
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public SharingButtonController_Factory(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SharingButtonController get() {
    return newInstance(helperProvider.get());
  }

  public static SharingButtonController_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new SharingButtonController_Factory(helperProvider);
  }

  /**
   * Static path that skips providers, for callers already holding a helper.
   */
  public static SharingButtonController newInstance(GarlaVelAppExperimentsHelper helper) {
    return new SharingButtonController(helper);
  }
}
