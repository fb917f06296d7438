/*
 * Returns the native ads module's default native ad source type, throwing NullPointerException on
 * null.
 */
package app.di2;

import com.common.interfaces.NativeAdSourceType;
import dagger.internal.Preconditions;

public final class DefaultNativeAdSourceTypeFactory {
   public static NativeAdSourceType create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideDefaultNativeAdSourceType());
   }
}
