package gallery.toolbar;

import androidx.fragment.app.Fragment;

import sections.NewSectionNamesCriterion;

public final class SubscriptionsTagPredicate implements zy.c_2<Boolean> {
    /**
     * Delegates to isSubscriptionsTagged, which matches the fragment tag, not its class.
     */
    public static boolean test(
            GalleryComponents instance,
            Fragment fragment,
            NewSectionNamesCriterion newSectionNamesCriterion) {
        return instance.isSubscriptionsTagged(fragment, newSectionNamesCriterion);
    }
}
