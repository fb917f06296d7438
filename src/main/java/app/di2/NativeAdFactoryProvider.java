/*
 * Despite its name this class holds no state. It asks the native ad module for a NativeAdFactory
 * built around the in-house factory and rejects null.
 */
package app.di2;

import co.milavia.bricks.ads.native_ad.InHouseNativeAdFactory;
import co.milavia.bricks.ads.native_ad.NativeAdFactory;
import dagger.internal.Preconditions;

public final class NativeAdFactoryProvider {
   public static NativeAdFactory create(NativeAdModule module, InHouseNativeAdFactory inHouseNativeAdFactory) {
      return Preconditions.checkNotNull(module.provideNativeAdManagerFactory(inHouseNativeAdFactory));
   }
}
