package app.di2;

import ads.nativead.NativeAdSourceType;
import injection.Factory;
import injection.Preconditions;

public final class InHouseNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
   /**
    * Each call asks NativeAdsModule again; DefaultNativeAdSourceTypeFactory yields the same type.
    */
   public static NativeAdSourceType create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideInHouseNativeAdSourceType());
   }
}
