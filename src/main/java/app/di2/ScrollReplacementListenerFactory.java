package app.di2;

import nativeads.placer.ScrollReplacementListener;
import injection.Factory;
import injection.Preconditions;

public final class ScrollReplacementListenerFactory implements Factory<ScrollReplacementListener> {
   /**
    * NativeAdsModule version with no inputs; HorizontalFeedScrollReplacementListenerFactory builds
    * the same type from NativeAdModule.
    */
   public static ScrollReplacementListener create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideScrollReplacementListener());
   }
}
