/*
 * Produces the native ads adapter listener for comment lists from the native ads module. The
 * placer stays an unresolved Provider, so no placer is built here, while the eligibility object
 * must already exist; a null result is rejected with NullPointerException.
 */
package app.di2;

import app.ads5.AdsEligibility;
import mobi.garlavel.rest.content.Comment;
import nativeads.placer.AdsAdapterListener;
import nativeads.placer.NativeAdsPlacer;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommentsAdsAdapterListenerFactory {
   public static AdsAdapterListener<Comment> create(
      NativeAdsModule module,
      Provider<NativeAdsPlacer<Comment>> placerProvider,
      AdsEligibility eligibilityProvider
   ) {
      return Preconditions.checkNotNull(module.provideCommentsAdsAdapterListener(placerProvider, eligibilityProvider));
   }
}
