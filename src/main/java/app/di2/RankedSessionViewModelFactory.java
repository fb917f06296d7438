package app.di2;

import app.feed.tracking.RankedSessionViewModel;
import injection.Factory;
import injection.Preconditions;

public final class RankedSessionViewModelFactory implements Factory<RankedSessionViewModel> {
   /**
    * No inputs beyond the module; nothing is cached between calls.
    */
   public static RankedSessionViewModel create(GalleryProvidersModule module) {
      return Preconditions.checkNotNull(module.provideGalleryViewModel());
   }
}
