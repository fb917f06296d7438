package app.di2;

import com.miteza.webview.NativeAdViewTracker;
import injection.Factory;
import injection.Preconditions;

public final class NativeAdViewTrackerFactory implements Factory<NativeAdViewTracker> {
   /**
    * No inputs beyond the module; each call asks it again.
    */
   public static NativeAdViewTracker create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideNativeAdViewTracker());
   }
}
