/*
 * Supplies NotificationsFrequencyFeatureLauncher instances to Dagger, built from a
 * notifications-frequency criterion and the hosting FragmentActivity. create wraps the two
 * providers once, and each get reads both providers and passes the values to newInstance, which
 * invokes the constructor. Nothing is cached here, so each get returns a new launcher.
 */
package mobi.garlavel.onboarding.main.feature.launcher;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion;

/**
 * Records the activity scope as metadata only; the component applies it, not this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class NotificationsFrequencyFeatureLauncher_Factory implements Factory<NotificationsFrequencyFeatureLauncher> {
  private final Provider<NotificationsFrequencyFeatureCriterion> criterionProvider;

  private final Provider<FragmentActivity> activityProvider;

  public NotificationsFrequencyFeatureLauncher_Factory(
      Provider<NotificationsFrequencyFeatureCriterion> criterionProvider,
      Provider<FragmentActivity> activityProvider) {
    this.criterionProvider = criterionProvider;
    this.activityProvider = activityProvider;
  }

  // Reads the criterion before the activity, matching the constructor's parameter order.
  @Override
  public NotificationsFrequencyFeatureLauncher get() {
    return newInstance(criterionProvider.get(), activityProvider.get());
  }

  public static NotificationsFrequencyFeatureLauncher_Factory create(
      Provider<NotificationsFrequencyFeatureCriterion> criterionProvider,
      Provider<FragmentActivity> activityProvider) {
    return new NotificationsFrequencyFeatureLauncher_Factory(criterionProvider, activityProvider);
  }

  public static NotificationsFrequencyFeatureLauncher newInstance(
      NotificationsFrequencyFeatureCriterion criterion, FragmentActivity activity) {
    return new NotificationsFrequencyFeatureLauncher(criterion, activity);
  }
}
