/*
 * Supplies TwitterAuthCriterion objects; with no constructor arguments needed, one shared factory
 * from the nested holder serves every create() call.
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
public final class TwitterAuthCriterion_Factory implements Factory<TwitterAuthCriterion> {
  @Override
  public TwitterAuthCriterion get() {
    // No caching happens here: every call allocates a new criterion.
    return newInstance();
  }

  public static TwitterAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterAuthCriterion newInstance() {
    return new TwitterAuthCriterion();
  }

  private static final class InstanceHolder {
    static final TwitterAuthCriterion_Factory INSTANCE = new TwitterAuthCriterion_Factory();
  }
}
