/*
 * Supplies GenderChoiceInteractions objects to Dagger through a factory with no dependencies.
 * create() returns one shared factory. Every get() or newInstance() call constructs a fresh
 * object, because nothing here caches the result.
 */
package mobi.garlavel.onboarding.gender.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is only recorded as metadata; this factory does no scoping itself.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenderChoiceInteractions_Factory implements Factory<GenderChoiceInteractions> {
  @Override
  public GenderChoiceInteractions get() {
    return newInstance();
  }

  public static GenderChoiceInteractions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderChoiceInteractions newInstance() {
    return new GenderChoiceInteractions();
  }

  // This holder class is loaded only when create() first reads INSTANCE, so JVM
  // class-initialization rules build the shared factory lazily and exactly once, even across
  // threads.
  private static final class InstanceHolder {
    private static final GenderChoiceInteractions_Factory INSTANCE = new GenderChoiceInteractions_Factory();
  }
}
