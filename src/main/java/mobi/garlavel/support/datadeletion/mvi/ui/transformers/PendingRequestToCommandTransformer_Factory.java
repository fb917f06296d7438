/*
 * Supplies PendingRequestToCommandTransformer objects with no constructor arguments. create always
 * returns one lazily built factory from the nested holder. get delegates to newInstance, so each
 * request produces a fresh transformer while the factory stays shared.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingRequestToCommandTransformer_Factory implements Factory<PendingRequestToCommandTransformer> {
  @Override
  public PendingRequestToCommandTransformer get() {
    return newInstance();
  }

  public static PendingRequestToCommandTransformer_Factory create() {
    // The factory carries no fields, so one INSTANCE can serve all callers.
    return InstanceHolder.INSTANCE;
  }

  public static PendingRequestToCommandTransformer newInstance() {
    return new PendingRequestToCommandTransformer();
  }

  // Loaded on the first call to create, so INSTANCE is built once and only when needed.
  private static final class InstanceHolder {
    static final PendingRequestToCommandTransformer_Factory INSTANCE = new PendingRequestToCommandTransformer_Factory();
  }
}
