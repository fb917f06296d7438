/*
 * Fills the controller field of an existing OnboardingAskReviewFragment. injectMembers() takes a
 * controller from the provider and hands it to the static injectController(), which writes the
 * field directly. That direct write only compiles because the field is reachable from this
 * package.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewController;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewFragment_MembersInjector implements MembersInjector<OnboardingAskReviewFragment> {
  private final Provider<OnboardingAskReviewController> controllerProvider;

  public OnboardingAskReviewFragment_MembersInjector(
      Provider<OnboardingAskReviewController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<OnboardingAskReviewFragment> create(
      Provider<OnboardingAskReviewController> controllerProvider) {
    return new OnboardingAskReviewFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(OnboardingAskReviewFragment instance) {
    // The provider is consulted again on every injectMembers() call, so injecting the same
    // fragment twice replaces its controller with whatever the provider returns the second time.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewFragment.controller")
  public static void injectController(OnboardingAskReviewFragment instance,
      OnboardingAskReviewController controller) {
    instance.controller = controller;
  }
}
