/*
 * Supplies OdnoklassnikiAuthCriterion objects through the Factory interface; because the criterion
 * needs no arguments, create() hands every caller the same factory held in a nested class.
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
public final class OdnoklassnikiAuthCriterion_Factory implements Factory<OdnoklassnikiAuthCriterion> {
  @Override
  public OdnoklassnikiAuthCriterion get() {
    // Each get() returns a fresh criterion even though the factory itself is shared.
    return newInstance();
  }

  public static OdnoklassnikiAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OdnoklassnikiAuthCriterion newInstance() {
    return new OdnoklassnikiAuthCriterion();
  }

  private static final class InstanceHolder {
    static final OdnoklassnikiAuthCriterion_Factory INSTANCE = new OdnoklassnikiAuthCriterion_Factory();
  }
}
