package app.di2;

import ads.nativead.NativeAdSourceType;
import injection.Factory;
import injection.Preconditions;

public final class DefaultNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
   /**
    * Each call asks NativeAdsModule again; InHouseNativeAdSourceTypeFactory yields the same type.
    */
   public static NativeAdSourceType create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideDefaultNativeAdSourceType());
   }
}
