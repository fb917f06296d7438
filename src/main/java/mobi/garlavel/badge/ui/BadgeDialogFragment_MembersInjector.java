/*
 * Fills the controller field of an already constructed BadgeDialogFragment with a value from a
 * BadgeController Provider. injectMembers has to run before the fragment reads controller, or the
 * field keeps whatever it held before injection.
 */
package mobi.garlavel.badge.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.ui.controller.BadgeController;

@QualifierMetadata
@DaggerGenerated
public final class BadgeDialogFragment_MembersInjector implements MembersInjector<BadgeDialogFragment> {
  private final Provider<BadgeController> controllerProvider;

  public BadgeDialogFragment_MembersInjector(Provider<BadgeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<BadgeDialogFragment> create(
      Provider<BadgeController> controllerProvider) {
    return new BadgeDialogFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(BadgeDialogFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.badge.ui.BadgeDialogFragment.controller")
  public static void injectController(BadgeDialogFragment instance, BadgeController controller) {
    // This is a plain field assignment from another class, so BadgeDialogFragment.controller
    // cannot be private.
    instance.controller = controller;
  }
}
