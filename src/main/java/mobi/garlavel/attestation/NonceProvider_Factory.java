/*
 * Dagger factory for NonceProvider, which needs no dependencies. create() returns one shared
 * factory, built lazily, and get() always constructs a new provider object itself.
 */
package mobi.garlavel.attestation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NonceProvider_Factory implements Factory<NonceProvider> {
  @Override
  public NonceProvider get() {
    return newInstance();
  }

  public static NonceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonceProvider newInstance() {
    return new NonceProvider();
  }

  /**
   * The JVM initializes INSTANCE on the first create() call, once, without explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    static final NonceProvider_Factory INSTANCE = new NonceProvider_Factory();
  }
}
