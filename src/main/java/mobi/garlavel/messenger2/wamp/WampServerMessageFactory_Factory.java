/*
 * Supplies WampServerMessageFactory objects, which need no inputs. create returns one shared
 * factory from a lazily loaded holder class, and get and newInstance both construct a new
 * WampServerMessageFactory per call, so only the factory itself is reused.
 */
package mobi.garlavel.messenger2.wamp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WampServerMessageFactory_Factory implements Factory<WampServerMessageFactory> {
  @Override
  public WampServerMessageFactory get() {
    return newInstance();
  }

  public static WampServerMessageFactory_Factory create() {
    return WampServerMessageFactoryHolder.instance();
  }

  public static WampServerMessageFactory newInstance() {
    return new WampServerMessageFactory();
  }

  private static final class WampServerMessageFactoryHolder {
    /**
     * Built when instance() first loads the holder class; class initialization rules make that
     * happen exactly once.
     */
    private static final WampServerMessageFactory_Factory INSTANCE = new WampServerMessageFactory_Factory();

    static WampServerMessageFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
