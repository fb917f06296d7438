/*
 * Dagger factory for SnackHelper. Because the constructor takes no arguments, every get() builds a
 * fresh, unscoped instance. create() hands out one shared factory, held in a nested holder class
 * that is initialised on first use.
 */
package mobi.garlavel.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnackHelper_Factory implements Factory<SnackHelper> {
  @Override
  public SnackHelper get() {
    return newInstance();
  }

  public static SnackHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackHelper newInstance() {
    return new SnackHelper();
  }

  private static final class InstanceHolder {
    static final SnackHelper_Factory INSTANCE = new SnackHelper_Factory();
  }
}
