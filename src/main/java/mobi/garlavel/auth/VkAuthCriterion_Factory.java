/*
 * Supplies VkAuthCriterion objects; the criterion has no dependencies, so create() always returns
 * one lazily built factory instance.
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VkAuthCriterion_Factory implements Factory<VkAuthCriterion> {
  @Override
  public VkAuthCriterion get() {
    // A new criterion is made on every call; the shared factory keeps no state.
    return newInstance();
  }

  public static VkAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VkAuthCriterion newInstance() {
    return new VkAuthCriterion();
  }

  private static final class InstanceHolder {
    static final VkAuthCriterion_Factory INSTANCE = new VkAuthCriterion_Factory();
  }
}
