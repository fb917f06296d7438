package app.di2;

import ads.nativead.NativeAdSourceType;
import dagger.internal.Preconditions;

public final class InHouseNativeAdSourceTypeFactory {
   /**
    * Each call asks NativeAdsModule again; DefaultNativeAdSourceTypeFactory yields the same type.
    */
   public static NativeAdSourceType create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideInHouseNativeAdSourceType());
   }
}
