package app.di2;

import ads.nativead.NativeAdSourceType;
import injection.Factory;
import injection.Preconditions;

public final class NativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
   /**
    * Asks NativeAdModule, not NativeAdsModule like the other two NativeAdSourceType factories.
    */
   public static NativeAdSourceType create(NativeAdModule module) {
      return Preconditions.checkNotNull(module.provideNativeAdSourceType());
   }
}
