/*
 * Builds BadgeViewController objects from a StoreCriterion. The factory holds only the provider
 * and asks it for a criterion each time get() runs, so the controller receives whatever instance
 * that provider yields at that moment.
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
public final class BadgeViewController_Factory implements Factory<BadgeViewController> {
  private final Provider<StoreCriterion> storeCriterionProvider;

  public BadgeViewController_Factory(Provider<StoreCriterion> storeCriterionProvider) {
    this.storeCriterionProvider = storeCriterionProvider;
  }

  @Override
  public BadgeViewController get() {
    // No scope is declared, so each call constructs a new controller with a freshly requested
    // criterion.
    return newInstance(storeCriterionProvider.get());
  }

  public static BadgeViewController_Factory create(
      Provider<StoreCriterion> storeCriterionProvider) {
    return new BadgeViewController_Factory(storeCriterionProvider);
  }

  public static BadgeViewController newInstance(StoreCriterion storeCriterion) {
    return new BadgeViewController(storeCriterion);
  }
}
