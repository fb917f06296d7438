/*
 * Builds AppPreferencesPresenter instances in fragment scope from nine providers. get() resolves
 * eight of them at once and wraps the view-model provider in DoubleCheck.lazy, so the presenter
 * gets a Lazy that creates the view model only on its first get() and returns that same instance
 * afterwards. The constructor, create and newInstance all follow the presenter constructor's
 * parameter order, so a change there must be mirrored in all three.
 */
package mobi.garlavel.prefer;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.prefer.repository.AppPreferencesRepository;
import mobi.garlavel.rest.RequestErrorConsumer;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesPresenter_Factory implements Factory<AppPreferencesPresenter> {
  /**
   * Resolved on each get() along with the other eager providers, so the presenter keeps whichever
   * Fragment the provider returns at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * Kept as a provider so get() can defer view-model creation until the presenter first asks for
   * it.
   */
  private final Provider<AppPreferencesViewModel> viewModelProvider;

  private final Provider<OnboardingScreenInteractions> onboardingInteractionsProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<AppPreferencesRepository> repositoryProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  public AppPreferencesPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<AppPreferencesViewModel> viewModelProvider,
      Provider<OnboardingScreenInteractions> onboardingInteractionsProvider,
      Provider<ReportHelper> reportHelperProvider, Provider<Prefs> prefsProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<AppPreferencesRepository> repositoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.onboardingInteractionsProvider = onboardingInteractionsProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.prefsProvider = prefsProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public AppPreferencesPresenter get() {
    // Every dependency except the view model is fetched now, in constructor order; only the view
    // model waits behind the Lazy.
    return newInstance(fragmentProvider.get(), DoubleCheck.lazy(viewModelProvider), onboardingInteractionsProvider.get(), reportHelperProvider.get(), prefsProvider.get(), requestErrorConsumerProvider.get(), repositoryProvider.get(), trackerProvider.get(), versionManagerProvider.get());
  }

  public static AppPreferencesPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AppPreferencesViewModel> viewModelProvider,
      Provider<OnboardingScreenInteractions> onboardingInteractionsProvider,
      Provider<ReportHelper> reportHelperProvider, Provider<Prefs> prefsProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<AppPreferencesRepository> repositoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new AppPreferencesPresenter_Factory(fragmentProvider, viewModelProvider, onboardingInteractionsProvider, reportHelperProvider, prefsProvider, requestErrorConsumerProvider, repositoryProvider, trackerProvider, versionManagerProvider);
  }

  /**
   * Takes a Lazy rather than a view model, so a caller outside the graph can pass any Lazy, for
   * example one made with DoubleCheck.lazy over its own provider.
   */
  public static AppPreferencesPresenter newInstance(Fragment fragment,
      Lazy<AppPreferencesViewModel> viewModelLazy,
      OnboardingScreenInteractions onboardingInteractions, ReportHelper reportHelper, Prefs prefs,
      RequestErrorConsumer requestErrorConsumer, AppPreferencesRepository repository,
      InnerEventsTracker tracker, VersionManager versionManager) {
    return new AppPreferencesPresenter(fragment, viewModelLazy, onboardingInteractions, reportHelper, prefs, requestErrorConsumer, repository, tracker, versionManager);
  }
}
