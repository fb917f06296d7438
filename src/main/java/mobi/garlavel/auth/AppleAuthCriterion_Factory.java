/*
 * Supplies AppleAuthCriterion objects through the Factory interface; the criterion takes no
 * constructor arguments, so a single lazily created factory is shared by every caller of create().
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
public final class AppleAuthCriterion_Factory implements Factory<AppleAuthCriterion> {
  @Override
  public AppleAuthCriterion get() {
    return newInstance();
  }

  // Returns the holder's instance instead of allocating a new factory on each call.
  public static AppleAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppleAuthCriterion newInstance() {
    return new AppleAuthCriterion();
  }

  // The holder's instance is built when the holder class is first touched, which the JVM's class
  // initialization makes happen once even under concurrent calls.
  private static final class InstanceHolder {
    static final AppleAuthCriterion_Factory INSTANCE = new AppleAuthCriterion_Factory();
  }
}
