/*
 * Exposes GalleryComponents.isFeatured as a static test: true for a NewFeaturedFragment or a
 * subclass.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class FeaturedPredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isFeatured(fragment);
    }
}
