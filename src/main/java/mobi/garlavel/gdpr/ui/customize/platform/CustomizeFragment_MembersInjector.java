/*
 * Sets the controller field of a CustomizeFragment, either from a stored provider through
 * injectMembers or directly through the static injectController, which DaggerCustomizeComponent
 * calls.
 */
package mobi.garlavel.gdpr.ui.customize.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.ui.customize.controller.CustomizeControllerImpl;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomizeFragment_MembersInjector implements MembersInjector<CustomizeFragment> {
  private final Provider<CustomizeControllerImpl> controllerProvider;

  public CustomizeFragment_MembersInjector(Provider<CustomizeControllerImpl> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CustomizeFragment> create(
      Provider<CustomizeControllerImpl> controllerProvider) {
    return new CustomizeFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CustomizeFragment instance) {
    // Asks the provider on every call, so repeated injection can assign a different controller.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment.controller")
  public static void injectController(CustomizeFragment instance,
      CustomizeControllerImpl controller) {
    // Writes the field directly and overwrites any earlier value; the field must be visible from
    // this package.
    instance.controller = controller;
  }
}
