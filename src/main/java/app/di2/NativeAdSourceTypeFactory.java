/*
 * Returns the native ad module's NativeAdSourceType, throwing NullPointerException on null.
 */
package app.di2;

import com.common.interfaces.NativeAdSourceType;
import dagger.internal.Preconditions;

public final class NativeAdSourceTypeFactory {
   public static NativeAdSourceType create(NativeAdModule module) {
      return Preconditions.checkNotNull(module.provideNativeAdSourceType());
   }
}
