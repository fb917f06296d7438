/*
 * Returns the RankedSessionViewModel that the gallery module gives from provideGalleryViewModel,
 * and rejects null.
 */
package app.di2;

import app.feed.tracking.RankedSessionViewModel;
import dagger.internal.Preconditions;

public final class RankedSessionViewModelFactory {
   public static RankedSessionViewModel create(GalleryProvidersModule module) {
      return Preconditions.checkNotNull(module.provideGalleryViewModel());
   }
}
