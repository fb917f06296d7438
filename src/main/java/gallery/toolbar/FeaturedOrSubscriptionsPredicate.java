/*
 * Static test that matches the fragment's exact class against NewFeaturedFragment or
 * NewSubscriptionsFragment by canonical name, so subclasses do not match.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

public final class FeaturedOrSubscriptionsPredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(GalleryComponents instance, Fragment fragment) {
        return instance.isFeaturedOrSubscriptions(fragment);
    }
}
