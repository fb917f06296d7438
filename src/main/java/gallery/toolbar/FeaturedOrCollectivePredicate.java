/*
 * Static test that is true when the fragment is a NewFeaturedFragment or a NewCollectiveFragment
 * and the collective tabs criterion is satisfied. The criterion is not consulted for other
 * fragments.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

import sections.CollectiveTabsCriterion;

public final class FeaturedOrCollectivePredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(
            GalleryComponents instance,
            Fragment fragment,
            CollectiveTabsCriterion collectiveTabsCriterion) {
        return instance.isFeaturedOrCollectiveEnabled(fragment, collectiveTabsCriterion);
    }
}
