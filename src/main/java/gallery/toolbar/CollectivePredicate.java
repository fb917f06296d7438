/*
 * Exposes GalleryComponents.isCollective as a static test: true when the fragment is a
 * NewCollectiveFragment.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class CollectivePredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isCollective(fragment);
    }
}
