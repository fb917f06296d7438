/*
 * Supplies PasswordResetAnalyticsManager instances: get() asks the stored provider for an
 * InnerAnalytic and hands it to newInstance, which calls the constructor. Nothing is kept between
 * calls, so each get() builds a new manager and asks the provider again.
 */
package mobi.garlavel.profile.settings.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordResetAnalyticsManager_Factory implements Factory<PasswordResetAnalyticsManager> {
  private final Provider<InnerAnalytic> analyticProvider;

  public PasswordResetAnalyticsManager_Factory(Provider<InnerAnalytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public PasswordResetAnalyticsManager get() {
    return newInstance(analyticProvider.get());
  }

  public static PasswordResetAnalyticsManager_Factory create(
      Provider<InnerAnalytic> analyticProvider) {
    return new PasswordResetAnalyticsManager_Factory(analyticProvider);
  }

  // Builds the manager straight from an InnerAnalytic that is already at hand, with no provider
  // involved and no null check on the argument.
  public static PasswordResetAnalyticsManager newInstance(InnerAnalytic analytic) {
    return new PasswordResetAnalyticsManager(analytic);
  }
}
