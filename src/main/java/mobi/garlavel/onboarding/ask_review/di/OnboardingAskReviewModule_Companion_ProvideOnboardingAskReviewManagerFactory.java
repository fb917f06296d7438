/*
 * Supplies OnboardingAskReviewManager to Dagger. It reads an experiment manager, a
 * VerticalFeedCriterion, a FragmentActivity and a Fragment from held providers and passes them to
 * provideOnboardingAskReviewManager on the module's Companion object. The static provide method
 * can also be called directly with ready values. get reads all four providers on every call and
 * caches nothing itself, so any caching for the fragment scope named in the metadata must come
 * from whatever wraps this factory.
 */
package mobi.garlavel.onboarding.ask_review.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewModule_Companion_ProvideOnboardingAskReviewManagerFactory implements Factory<OnboardingAskReviewManager> {
  private final Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public OnboardingAskReviewModule_Companion_ProvideOnboardingAskReviewManagerFactory(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<FragmentActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.criterionProvider = criterionProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnboardingAskReviewManager get() {
    // Providers are read left to right in parameter order; if one throws, the later ones are not
    // read and no manager is built.
    return provideOnboardingAskReviewManager(experimentManagerProvider.get(), criterionProvider.get(), activityProvider.get(), fragmentProvider.get());
  }

  /**
   * Only stores the four providers; none of them is read until get is called.
   */
  public static OnboardingAskReviewModule_Companion_ProvideOnboardingAskReviewManagerFactory create(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<FragmentActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new OnboardingAskReviewModule_Companion_ProvideOnboardingAskReviewManagerFactory(experimentManagerProvider, criterionProvider, activityProvider, fragmentProvider);
  }

  public static OnboardingAskReviewManager provideOnboardingAskReviewManager(
      OnboardingAskReviewExperimentManager experimentManager,
      VerticalFeedCriterion criterion, FragmentActivity activity, Fragment fragment) {
    // If the Companion method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null to the caller.
    return Preconditions.checkNotNullFromProvides(OnboardingAskReviewModule.Companion.provideOnboardingAskReviewManager(experimentManager, criterion, activity, fragment));
  }
}
