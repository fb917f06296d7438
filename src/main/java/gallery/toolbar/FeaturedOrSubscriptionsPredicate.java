package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class FeaturedOrSubscriptionsPredicate implements zy.c_2<Boolean> {
    /**
     * Delegates to isFeaturedOrSubscriptions, which compares canonical class names.
     */
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isFeaturedOrSubscriptions(fragment);
    }
}
