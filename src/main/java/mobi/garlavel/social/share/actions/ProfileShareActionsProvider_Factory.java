/*
 * Builds ProfileShareActionsProvider objects from one SharingPopupCriterion. The criterion is
 * resolved from the stored Provider only when get() runs and is passed through newInstance() to
 * the constructor.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

/**
 * The scope metadata names no scope, unlike the FragmentScope of the comment share-action factory,
 * which has the same shape, so this binding carries no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileShareActionsProvider_Factory implements Factory<ProfileShareActionsProvider> {
  private final Provider<SharingPopupCriterion> criterionProvider;

  public ProfileShareActionsProvider_Factory(Provider<SharingPopupCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ProfileShareActionsProvider get() {
    // Each call builds a new provider and asks the Provider for the criterion again.
    return newInstance(criterionProvider.get());
  }

  public static ProfileShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> criterionProvider) {
    return new ProfileShareActionsProvider_Factory(criterionProvider);
  }

  public static ProfileShareActionsProvider newInstance(SharingPopupCriterion criterion) {
    return new ProfileShareActionsProvider(criterion);
  }
}
