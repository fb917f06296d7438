/*
 * Builds ProfileSettingsAnalytics objects for Dagger from two providers: a String bound under
 * OpenedFromQualifier and a PasswordResetAnalyticsManager. get() reads one value from each
 * provider when it is called and hands them to newInstance, which calls the constructor. create is
 * the static way to build the factory, and newInstance builds the object from ready values with no
 * providers.
 */
package mobi.garlavel.profile.settings.mvi.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.profile.settings.mvi.di.OpenedFromQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSettingsAnalytics_Factory implements Factory<ProfileSettingsAnalytics> {
  // Supplies the opened-from String; the qualifier named in the annotation above tells Dagger
  // which String binding feeds this provider.
  private final Provider<String> openedFromProvider;

  private final Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

  public ProfileSettingsAnalytics_Factory(Provider<String> openedFromProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    this.openedFromProvider = openedFromProvider;
    this.passwordResetAnalyticsManagerProvider = passwordResetAnalyticsManagerProvider;
  }

  @Override
  public ProfileSettingsAnalytics get() {
    // Both providers are read on every call and a new ProfileSettingsAnalytics is constructed each
    // time, so this factory keeps no instance between calls.
    return newInstance(openedFromProvider.get(), passwordResetAnalyticsManagerProvider.get());
  }

  public static ProfileSettingsAnalytics_Factory create(Provider<String> openedFromProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    return new ProfileSettingsAnalytics_Factory(openedFromProvider, passwordResetAnalyticsManagerProvider);
  }

  public static ProfileSettingsAnalytics newInstance(String openedFrom,
      PasswordResetAnalyticsManager passwordResetAnalyticsManager) {
    return new ProfileSettingsAnalytics(openedFrom, passwordResetAnalyticsManager);
  }
}
