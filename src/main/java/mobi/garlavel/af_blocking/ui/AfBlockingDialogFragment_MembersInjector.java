/*
 * Fills the injectable fields of an AfBlockingDialogFragment that already exists, rather than
 * constructing it. injectMembers reads one value from each stored provider and assigns the
 * controller first, then the onboarding screen interactions, through the two static helpers. Those
 * helpers write the fields directly, so both fields must stay visible from this package. Making
 * either field private would stop this code compiling.
 */
package mobi.garlavel.af_blocking.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.af_blocking.ui.controller.AfBlockingController;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfBlockingDialogFragment_MembersInjector implements MembersInjector<AfBlockingDialogFragment> {
  private final Provider<AfBlockingController> controllerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  public AfBlockingDialogFragment_MembersInjector(
      Provider<AfBlockingController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    this.controllerProvider = controllerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
  }

  public static MembersInjector<AfBlockingDialogFragment> create(
      Provider<AfBlockingController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    return new AfBlockingDialogFragment_MembersInjector(controllerProvider, onboardingScreenInteractionsProvider);
  }

  @Override
  public void injectMembers(AfBlockingDialogFragment instance) {
    // Each call fetches new values from both providers. Injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that time.
    injectController(instance, controllerProvider.get());
    injectOnboardingScreenInteractions(instance, onboardingScreenInteractionsProvider.get());
  }

  // The annotation records which fragment field this method sets. The method assigns the value as
  // given, with no null check.
  @InjectedFieldSignature("mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment.controller")
  public static void injectController(AfBlockingDialogFragment instance,
      AfBlockingController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment.onboardingScreenInteractions")
  public static void injectOnboardingScreenInteractions(AfBlockingDialogFragment instance,
      OnboardingScreenInteractions onboardingScreenInteractions) {
    instance.onboardingScreenInteractions = onboardingScreenInteractions;
  }
}
