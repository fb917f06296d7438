/*
 * Sets the controller field of an InfoFragment. injectMembers asks controllerProvider for a value
 * on each call and hands it to the static injectController, which writes the field directly.
 * injectController can also be called on its own with a controller the caller already holds.
 */
package mobi.garlavel.gdpr.ui.info.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.ui.info.controller.InfoControllerImpl;

@DaggerGenerated
@QualifierMetadata
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoControllerImpl> controllerProvider;

  public InfoFragment_MembersInjector(Provider<InfoControllerImpl> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<InfoControllerImpl> controllerProvider) {
    return new InfoFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // Whether several fragments share one controller depends on the provider's scope; this class
    // caches nothing.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.info.platform.InfoFragment.controller")
  public static void injectController(InfoFragment instance, InfoControllerImpl controller) {
    instance.controller = controller;
  }
}
