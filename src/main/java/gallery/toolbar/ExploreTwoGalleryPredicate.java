/*
 * Exposes GalleryComponents.isExploreTwoGallery as a static test: true for a
 * NewExploreTwoGalleryFragment or a subclass of it.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class ExploreTwoGalleryPredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isExploreTwoGallery(fragment);
    }
}
