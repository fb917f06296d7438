/*
 * Builds PrivacyDialogFragmentFactory around a GdprContainerFragmentBuilderProvider. get() takes
 * that object from the javax Provider and wraps it in a new factory through newInstance.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyDialogFragmentFactory_Factory implements Factory<PrivacyDialogFragmentFactory> {
  /**
   * This javax Provider's value is a GdprContainerFragmentBuilderProvider. get() unwraps only this
   * outer layer and passes the inner object on unchanged.
   */
  private final Provider<GdprContainerFragmentBuilderProvider> builderProvider;

  public PrivacyDialogFragmentFactory_Factory(
      Provider<GdprContainerFragmentBuilderProvider> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public PrivacyDialogFragmentFactory get() {
    return newInstance(builderProvider.get());
  }

  public static PrivacyDialogFragmentFactory_Factory create(
      Provider<GdprContainerFragmentBuilderProvider> builderProvider) {
    return new PrivacyDialogFragmentFactory_Factory(builderProvider);
  }

  public static PrivacyDialogFragmentFactory newInstance(
      GdprContainerFragmentBuilderProvider builder) {
    return new PrivacyDialogFragmentFactory(builder);
  }
}
