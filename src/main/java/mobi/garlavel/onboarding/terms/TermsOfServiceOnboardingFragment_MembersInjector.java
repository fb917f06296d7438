/*
 * Sets the two injected fields of an existing TermsOfServiceOnboardingFragment from Providers.
 * injectMembers fetches the event tracker and then the presenter, and passes each to a static
 * method that assigns the field directly. Both fields are therefore set only after the fragment
 * has been created and this injector has run.
 */
package mobi.garlavel.onboarding.terms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsOfServiceOnboardingFragment_MembersInjector implements MembersInjector<TermsOfServiceOnboardingFragment> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  // The presenter is fetched fresh from this Provider on each injectMembers call; this class keeps
  // no presenter of its own.
  private final Provider<TermsOfServiceOnboardingPresenter> termsOfServiceOnboardingPresenterProvider;

  public TermsOfServiceOnboardingFragment_MembersInjector(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<TermsOfServiceOnboardingPresenter> termsOfServiceOnboardingPresenterProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.termsOfServiceOnboardingPresenterProvider = termsOfServiceOnboardingPresenterProvider;
  }

  public static MembersInjector<TermsOfServiceOnboardingFragment> create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<TermsOfServiceOnboardingPresenter> termsOfServiceOnboardingPresenterProvider) {
    return new TermsOfServiceOnboardingFragment_MembersInjector(innerEventsTrackerProvider, termsOfServiceOnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(TermsOfServiceOnboardingFragment instance) {
    // The order matters only on failure: if the tracker Provider throws, the presenter field stays
    // unset.
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectTermsOfServiceOnboardingPresenter(instance, termsOfServiceOnboardingPresenterProvider.get());
  }

  // The direct write means the fragment field cannot be private; the annotation keeps the field's
  // full name as metadata.
  @InjectedFieldSignature("mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(TermsOfServiceOnboardingFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment.termsOfServiceOnboardingPresenter")
  public static void injectTermsOfServiceOnboardingPresenter(
      TermsOfServiceOnboardingFragment instance,
      TermsOfServiceOnboardingPresenter termsOfServiceOnboardingPresenter) {
    instance.termsOfServiceOnboardingPresenter = termsOfServiceOnboardingPresenter;
  }
}
