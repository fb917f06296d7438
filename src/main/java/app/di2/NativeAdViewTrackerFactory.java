/*
 * Returns the screen module's native ad view tracker and rejects a null result.
 */
package app.di2;

import com.miteza.webview.NativeAdViewTracker;
import dagger.internal.Preconditions;

public final class NativeAdViewTrackerFactory {
   public static NativeAdViewTracker create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideNativeAdViewTracker());
   }
}
