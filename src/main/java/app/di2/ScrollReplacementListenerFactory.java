/*
 * Returns the native ads module's scroll replacement listener, taken from provideAdsPlacementStub,
 * and rejects null.
 */
package app.di2;

import nativeads.placer.ScrollReplacementListener;
import dagger.internal.Preconditions;

public final class ScrollReplacementListenerFactory {
   public static ScrollReplacementListener create(NativeAdsModule module) {
      return Preconditions.checkNotNull(module.provideAdsPlacementStub());
   }
}
