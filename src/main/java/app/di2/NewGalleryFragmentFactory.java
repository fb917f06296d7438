package app.di2;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import injection.Factory;
import injection.Preconditions;

public final class NewGalleryFragmentFactory implements Factory<NewGalleryFragment> {
   /**
    * No inputs beyond the module; each call asks it again.
    */
   public static NewGalleryFragment create(GalleryProvidersModule module) {
      return Preconditions.checkNotNull(module.provideNewGalleryFragment());
   }
}
