/*
 * Builds an AskToSmileElementCriterion from a UserSmiledManager. get() asks the stored provider
 * for a manager and passes it to newInstance, which calls the constructor. The empty ScopeMetadata
 * marks the criterion unscoped, so each get() returns a new criterion. Whether the manager is
 * shared depends on the provider passed to create().
 */
package mobi.garlavel.gallery.items.elements.smile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskToSmileElementCriterion_Factory implements Factory<AskToSmileElementCriterion> {
  private final Provider<UserSmiledManager> managerProvider;

  public AskToSmileElementCriterion_Factory(Provider<UserSmiledManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AskToSmileElementCriterion get() {
    return newInstance(managerProvider.get());
  }

  public static AskToSmileElementCriterion_Factory create(
      Provider<UserSmiledManager> managerProvider) {
    return new AskToSmileElementCriterion_Factory(managerProvider);
  }

  public static AskToSmileElementCriterion newInstance(UserSmiledManager manager) {
    return new AskToSmileElementCriterion(manager);
  }
}
