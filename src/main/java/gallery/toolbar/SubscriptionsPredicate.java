/*
 * Exposes GalleryComponents.isSubscriptions as a static test: true for a NewSubscriptionsFragment
 * or a subclass.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class SubscriptionsPredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isSubscriptions(fragment);
    }
}
