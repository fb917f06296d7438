/*
 * Returns the native ads module's in-house native ad source type, throwing NullPointerException on
 * null.
 */
package app.di2;

import com.common.interfaces.NativeAdSourceType;
import dagger.internal.Preconditions;

public final class InHouseNativeAdSourceTypeFactory {
   public static NativeAdSourceType create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideInHouseNativeAdSourceType());
   }
}
