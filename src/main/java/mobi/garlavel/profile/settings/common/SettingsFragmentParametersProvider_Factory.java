/*
 * Creates SettingsFragmentParametersProvider objects from a SettingsMviArchCriterion. get resolves
 * the criterion provider on each call and passes the result to newInstance, which calls the
 * constructor. The empty ScopeMetadata marks the binding as unscoped, so every get yields a new
 * instance.
 */
package mobi.garlavel.profile.settings.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragmentParametersProvider_Factory implements Factory<SettingsFragmentParametersProvider> {
  private final Provider<SettingsMviArchCriterion> criterionProvider;

  public SettingsFragmentParametersProvider_Factory(
      Provider<SettingsMviArchCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public SettingsFragmentParametersProvider get() {
    // A new criterion is requested for each call, so two providers built this way may hold
    // different criterion objects unless the criterion binding is cached.
    return newInstance(criterionProvider.get());
  }

  public static SettingsFragmentParametersProvider_Factory create(
      Provider<SettingsMviArchCriterion> criterionProvider) {
    return new SettingsFragmentParametersProvider_Factory(criterionProvider);
  }

  /**
   * Bypasses the provider for callers that already have a criterion.
   */
  public static SettingsFragmentParametersProvider newInstance(SettingsMviArchCriterion criterion) {
    return new SettingsFragmentParametersProvider(criterion);
  }
}
