/*
 * Builds OwnProfileBadgeViewController objects from a StoreCriterion, asking the stored provider
 * for the criterion on each get() rather than once at construction.
 */
package mobi.garlavel.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.store.StoreCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnProfileBadgeViewController_Factory implements Factory<OwnProfileBadgeViewController> {
  private final Provider<StoreCriterion> storeCriterionProvider;

  public OwnProfileBadgeViewController_Factory(Provider<StoreCriterion> storeCriterionProvider) {
    this.storeCriterionProvider = storeCriterionProvider;
  }

  @Override
  public OwnProfileBadgeViewController get() {
    // Every call yields a new controller; because the provider is consulted per call, two
    // controllers share a criterion only if that provider returns the same one.
    return newInstance(storeCriterionProvider.get());
  }

  public static OwnProfileBadgeViewController_Factory create(
      Provider<StoreCriterion> storeCriterionProvider) {
    return new OwnProfileBadgeViewController_Factory(storeCriterionProvider);
  }

  public static OwnProfileBadgeViewController newInstance(StoreCriterion storeCriterion) {
    return new OwnProfileBadgeViewController(storeCriterion);
  }
}
