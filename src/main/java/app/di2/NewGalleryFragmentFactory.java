/*
 * Returns the gallery module's NewGalleryFragment from getGalleryFragment, throwing on null; each
 * call asks the module again.
 */
package app.di2;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import dagger.internal.Preconditions;

public final class NewGalleryFragmentFactory {
   public static NewGalleryFragment create(GalleryProvidersModule module) {
      return Preconditions.checkNotNull(module.getGalleryFragment());
   }
}
