/*
 * Static test that is true for the four new gallery fragment types when the new section names
 * criterion is enabled. Other fragments never reach the criterion.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

import sections.NewSectionNamesCriterion;

public final class FeedTypePredicate implements dagger.internal.Factory<Boolean> {
    public static boolean test(
            GalleryComponents instance,
            Fragment fragment,
            NewSectionNamesCriterion newSectionNamesCriterion) {
        return instance.isFeedTypeEnabled(fragment, newSectionNamesCriterion);
    }
}
