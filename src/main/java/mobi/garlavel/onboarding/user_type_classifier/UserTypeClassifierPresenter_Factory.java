/*
 * Produces UserTypeClassifierPresenter instances from a UserTypeClassifierManager,
 * OnboardingScreenInteractions and EvleLioAnalytics, each drawn from its own provider. get()
 * resolves the three in that order on every call and passes them to newInstance, which invokes the
 * presenter constructor. Nothing is retained between calls, and create only stores the providers.
 */
package mobi.garlavel.onboarding.user_type_classifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTypeClassifierPresenter_Factory implements Factory<UserTypeClassifierPresenter> {
  private final Provider<UserTypeClassifierManager> managerProvider;

  private final Provider<OnboardingScreenInteractions> interactionsProvider;

  private final Provider<EvleLioAnalytics> analyticsProvider;

  public UserTypeClassifierPresenter_Factory(
      Provider<UserTypeClassifierManager> managerProvider,
      Provider<OnboardingScreenInteractions> interactionsProvider,
      Provider<EvleLioAnalytics> analyticsProvider) {
    this.managerProvider = managerProvider;
    this.interactionsProvider = interactionsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserTypeClassifierPresenter get() {
    // Because the providers are queried per call, two presenters built here share a manager only
    // if managerProvider itself returns the same object.
    return newInstance(managerProvider.get(), interactionsProvider.get(), analyticsProvider.get());
  }

  public static UserTypeClassifierPresenter_Factory create(
      javax.inject.Provider<UserTypeClassifierManager> managerProvider,
      javax.inject.Provider<OnboardingScreenInteractions> interactionsProvider,
      javax.inject.Provider<EvleLioAnalytics> analyticsProvider) {
    return new UserTypeClassifierPresenter_Factory(managerProvider, interactionsProvider, analyticsProvider);
  }

  /**
   * Lets a component build the presenter from already-resolved dependencies without wrapping them
   * in providers; argument order must match the presenter constructor.
   */
  public static UserTypeClassifierPresenter newInstance(UserTypeClassifierManager manager,
      OnboardingScreenInteractions interactions, EvleLioAnalytics analytics) {
    return new UserTypeClassifierPresenter(manager, interactions, analytics);
  }
}
