/*
 * Makes AppShareActionsProvider objects for Dagger. The stored SharingPopupCriterion provider
 * supplies the single constructor argument, and that provider is only called when an instance is
 * requested.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

@DaggerGenerated
public final class AppShareActionsProvider_Factory implements Factory<AppShareActionsProvider> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  public AppShareActionsProvider_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
  }

  @Override
  public AppShareActionsProvider get() {
    // Each call asks the criterion provider for a value and builds a new AppShareActionsProvider
    // around it.
    return newInstance(sharingPopupCriterionProvider.get());
  }

  /**
   * Static way to build this factory. It stores the provider without calling it.
   */
  public static AppShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    return new AppShareActionsProvider_Factory(sharingPopupCriterionProvider);
  }

  public static AppShareActionsProvider newInstance(SharingPopupCriterion sharingPopupCriterion) {
    return new AppShareActionsProvider(sharingPopupCriterion);
  }
}
