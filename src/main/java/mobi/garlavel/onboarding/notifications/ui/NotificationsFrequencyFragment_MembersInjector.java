/*
 * Fills the two injected fields of a NotificationsFrequencyFragment that already exists, so their
 * values come from Providers rather than from a constructor. injectMembers asks each Provider for
 * a value and passes it to a static setter that writes the field directly. The controller is set
 * first and onboardingScreenInteractions second.
 */
package mobi.garlavel.onboarding.notifications.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsFrequencyFragment_MembersInjector implements MembersInjector<NotificationsFrequencyFragment> {
  // Each injectMembers call takes a fresh get() from these Providers; whether the same object
  // comes back is decided by the Provider.
  private final Provider<NotificationsFrequencyController> controllerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  public NotificationsFrequencyFragment_MembersInjector(
      Provider<NotificationsFrequencyController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    this.controllerProvider = controllerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
  }

  public static MembersInjector<NotificationsFrequencyFragment> create(
      Provider<NotificationsFrequencyController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    return new NotificationsFrequencyFragment_MembersInjector(controllerProvider, onboardingScreenInteractionsProvider);
  }

  @Override
  public void injectMembers(NotificationsFrequencyFragment instance) {
    // If the controller Provider throws, onboardingScreenInteractions is left unset because the
    // next line is never reached.
    injectController(instance, controllerProvider.get());
    injectOnboardingScreenInteractions(instance, onboardingScreenInteractionsProvider.get());
  }

  // Writing instance.controller from this class needs the fragment field to be non-private; the
  // annotation records the field's full name as metadata.
  @InjectedFieldSignature("mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment.controller")
  public static void injectController(NotificationsFrequencyFragment instance,
      NotificationsFrequencyController controller) {
    instance.controller = controller;
  }

  // Can be called on its own to set only this field on an existing fragment.
  @InjectedFieldSignature("mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment.onboardingScreenInteractions")
  public static void injectOnboardingScreenInteractions(NotificationsFrequencyFragment instance,
      OnboardingScreenInteractions onboardingScreenInteractions) {
    instance.onboardingScreenInteractions = onboardingScreenInteractions;
  }
}
