/*
 * Dagger factory for AdvertisingIdClientRxWrapper, which takes no dependencies, so get simply
 * calls the no-argument constructor through newInstance.
 */
package mobi.garlavel.app.installation;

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
public final class AdvertisingIdClientRxWrapper_Factory implements Factory<AdvertisingIdClientRxWrapper> {
  @Override
  public AdvertisingIdClientRxWrapper get() {
    return newInstance();
  }

  // Returns one shared factory held in InstanceHolder, which is built when that class is first
  // used; each get on it still makes a new wrapper.
  public static AdvertisingIdClientRxWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisingIdClientRxWrapper newInstance() {
    return new AdvertisingIdClientRxWrapper();
  }

  private static final class InstanceHolder {
    private static final AdvertisingIdClientRxWrapper_Factory INSTANCE = new AdvertisingIdClientRxWrapper_Factory();
  }
}
