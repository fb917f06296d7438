/*
 * Dagger factory for NonceProvider, which needs no dependencies, so one shared factory instance
 * serves every create() call.
 */
package mobi.garlavel.safenet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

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
   * The holder class delays creating that instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NonceProvider_Factory INSTANCE = new NonceProvider_Factory();
  }
}
