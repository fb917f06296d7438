package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class CollectivePredicate implements zy.c_2<Boolean> {
    /**
     * Delegates to isCollective, an instanceof check that also matches subclasses.
     */
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isCollective(fragment);
    }
}
