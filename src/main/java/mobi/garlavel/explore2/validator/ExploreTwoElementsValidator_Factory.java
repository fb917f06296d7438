/*
 * Dependency-free Dagger factory for ExploreTwoElementsValidator; the binding is unscoped, so
 * every get() returns a new validator.
 */
package mobi.garlavel.explore2.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoElementsValidator_Factory implements Factory<ExploreTwoElementsValidator> {
  @Override
  public ExploreTwoElementsValidator get() {
    return newInstance();
  }

  public static ExploreTwoElementsValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreTwoElementsValidator newInstance() {
    return new ExploreTwoElementsValidator();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final ExploreTwoElementsValidator_Factory INSTANCE = new ExploreTwoElementsValidator_Factory();
  }
}
