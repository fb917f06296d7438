package app.di2;

import ads.nativead.NativeAdSourceType;
import dagger.internal.Preconditions;

public final class DefaultNativeAdSourceTypeFactory {
   /**
    * Each call asks NativeAdsModule again; InHouseNativeAdSourceTypeFactory yields the same type.
    */
   public static NativeAdSourceType create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideDefaultNativeAdSourceType());
   }
}
