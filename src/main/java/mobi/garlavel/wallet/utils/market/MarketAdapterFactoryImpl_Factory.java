/*
 * Dagger factory for MarketAdapterFactoryImpl, which needs no dependencies, so one shared factory
 * instance serves every caller.
 */
package mobi.garlavel.wallet.utils.market;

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
public final class MarketAdapterFactoryImpl_Factory implements Factory<MarketAdapterFactoryImpl> {
  @Override
  public MarketAdapterFactoryImpl get() {
    // A new MarketAdapterFactoryImpl is still built on every call; only the factory itself is
    // shared.
    return newInstance();
  }

  public static MarketAdapterFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketAdapterFactoryImpl newInstance() {
    return new MarketAdapterFactoryImpl();
  }

  // The holder class is initialized on the first access from create(), and JVM class
  // initialization creates INSTANCE exactly once.
  private static final class InstanceHolder {
    private static final MarketAdapterFactoryImpl_Factory INSTANCE = new MarketAdapterFactoryImpl_Factory();
  }
}
