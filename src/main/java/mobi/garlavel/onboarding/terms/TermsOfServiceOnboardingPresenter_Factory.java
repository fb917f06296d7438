/*
 * Builds TermsOfServiceOnboardingPresenter objects from six Providers: an Android Context,
 * preferences, the legal info interactor, onboarding screen interactions, the inner events tracker
 * and the experiments helper. get() asks each Provider once, in that order, and hands the values
 * to newInstance, which calls the presenter constructor. The presenter type built here is the one
 * that TermsOfServiceOnboardingFragment_MembersInjector writes into the fragment.
 * OnboardingScreenInteractions is also a dependency of the notifications frequency fragment.
 */
package mobi.garlavel.onboarding.terms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsOfServiceOnboardingPresenter_Factory implements Factory<TermsOfServiceOnboardingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // The interactions object reaches the presenter only through this Provider; the factory does not
  // decide whether it is shared with other screens.
  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  // The same tracker type is also injected straight into the terms fragment, so both the fragment
  // and its presenter receive one from their Providers.
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TermsOfServiceOnboardingPresenter_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TermsOfServiceOnboardingPresenter get() {
    // Each call builds a new presenter; a Provider that throws stops the call before the
    // constructor runs and before later Providers are asked.
    return newInstance(contextProvider.get(), prefsProvider.get(), legalInfoInteractorProvider.get(), onboardingScreenInteractionsProvider.get(), innerEventsTrackerProvider.get(), experimentsHelperProvider.get());
  }

  public static TermsOfServiceOnboardingPresenter_Factory create(
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TermsOfServiceOnboardingPresenter_Factory(contextProvider, prefsProvider, legalInfoInteractorProvider, onboardingScreenInteractionsProvider, innerEventsTrackerProvider, experimentsHelperProvider);
  }

  // Static, so a presenter can be built from concrete values without any Provider.
  public static TermsOfServiceOnboardingPresenter newInstance(Context context, Prefs prefs,
      LegalInfoInteractor legalInfoInteractor,
      OnboardingScreenInteractions onboardingScreenInteractions,
      InnerEventsTracker innerEventsTracker, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TermsOfServiceOnboardingPresenter(context, prefs, legalInfoInteractor, onboardingScreenInteractions, innerEventsTracker, experimentsHelper);
  }
}
