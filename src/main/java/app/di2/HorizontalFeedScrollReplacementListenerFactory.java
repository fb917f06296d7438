/*
 * Obtains a scroll replacement listener from the native ad module's provideHorizontalFeedAds. The
 * experiments and the inverse vertical feed criterion go in as instances, the replacing scroll
 * listener as an unresolved Provider, and a null result throws NullPointerException.
 */
package app.di2;

import app.experiments3.Experiments2;
import nativeads.placer.AdReplacingScrollListener;
import nativeads.placer.ScrollReplacementListener;
import feed.vertical.InverseVerticalFeedCriterion;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HorizontalFeedScrollReplacementListenerFactory {
   public static ScrollReplacementListener create(
      NativeAdModule module,
      Experiments2 experiments2,
      InverseVerticalFeedCriterion inverseVerticalFeedCriterionProvider,
      Provider<AdReplacingScrollListener> adReplacingScrollListenerProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideHorizontalFeedAds(experiments2, inverseVerticalFeedCriterionProvider, adReplacingScrollListenerProvider)
      );
   }
}
