/*
 * Builds the gallery ads adapter listener through the native ad module, a different module from
 * the one that builds the comments listener. The config resolver and ads config are ready
 * instances, the placer remains an unresolved Provider, and a null result throws
 * NullPointerException.
 */
package app.di2;

import ads3.AdsConfigResolver;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import nativeads.placer.AdsAdapterListener;
import nativeads.placer.NativeAdsPlacer;
import app.nativeads.NativeAdsConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GalleryAdsAdapterListenerFactory {
   public static AdsAdapterListener<GalleryAdapterItem> create(
      NativeAdModule module,
      AdsConfigResolver adsConfigResolverProvider,
      NativeAdsConfig nativeAdsConfigProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideGalleryAdsAdapterListener(adsConfigResolverProvider, nativeAdsConfigProvider, nativeAdsPlacerProvider)
      );
   }
}
