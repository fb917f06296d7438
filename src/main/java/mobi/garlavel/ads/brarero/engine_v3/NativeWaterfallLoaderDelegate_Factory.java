/*
 * Stateless Dagger factory for NativeWaterfallLoaderDelegate, which needs no dependencies;
 * create() hands back one shared factory, while get() builds a new delegate on each call.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeWaterfallLoaderDelegate_Factory implements Factory<NativeWaterfallLoaderDelegate> {
  @Override
  public NativeWaterfallLoaderDelegate get() {
    return newInstance();
  }

  public static NativeWaterfallLoaderDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeWaterfallLoaderDelegate newInstance() {
    return new NativeWaterfallLoaderDelegate();
  }

  /**
   * Initialized by the JVM on first access from create(), giving one thread-safe factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NativeWaterfallLoaderDelegate_Factory INSTANCE = new NativeWaterfallLoaderDelegate_Factory();
  }
}
