/*
 * Static test that is true when the fragment's tag equals the SUBSCRIPTIONS menu item name and the
 * new section names criterion is enabled.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

import sections.NewSectionNamesCriterion;

public final class SubscriptionsTagPredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(
            GalleryComponents instance,
            Fragment fragment,
            NewSectionNamesCriterion newSectionNamesCriterion) {
        return instance.isSubscriptionsTagged(fragment, newSectionNamesCriterion);
    }
}
