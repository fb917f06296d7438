/*
 * Dagger factory for CountryRepository, which takes no dependencies. create always returns the one
 * factory held in a nested holder class, while get still builds a new repository on each call.
 */
package mobi.garlavel.messenger.repository.country;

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
public final class CountryRepository_Factory implements Factory<CountryRepository> {
  @Override
  public CountryRepository get() {
    return newInstance();
  }

  public static CountryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryRepository newInstance() {
    return new CountryRepository();
  }

  // The holder class is initialised only when create first reads INSTANCE, and JVM class
  // initialisation makes every caller see that same factory.
  private static final class InstanceHolder {
    private static final CountryRepository_Factory INSTANCE = new CountryRepository_Factory();
  }
}
