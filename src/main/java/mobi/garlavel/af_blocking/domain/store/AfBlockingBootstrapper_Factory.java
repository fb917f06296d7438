/*
 * Supplies AfBlockingBootstrapper instances to Dagger through one shared factory that holds no
 * state. The bootstrapper's constructor takes no arguments, so get() needs no providers.
 */
package mobi.garlavel.af_blocking.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfBlockingBootstrapper_Factory implements Factory<AfBlockingBootstrapper> {
  @Override
  public AfBlockingBootstrapper get() {
    // Delegates to newInstance, so every call yields a fresh bootstrapper. This factory keeps no
    // cached instance.
    return newInstance();
  }

  public static AfBlockingBootstrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AfBlockingBootstrapper newInstance() {
    return new AfBlockingBootstrapper();
  }

  private static final class InstanceHolder {
    private static final AfBlockingBootstrapper_Factory INSTANCE = new AfBlockingBootstrapper_Factory();
  }
}
