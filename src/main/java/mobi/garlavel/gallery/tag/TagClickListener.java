/*
 * Handles tag clicks and additions in a TagViewGroup: a click opens the tag grid for that tag, and
 * each added tag shows its hashtag-normalized text.
 */
package mobi.garlavel.gallery.tag;

import co.garlavel.imort.taggroup.TagView;
import co.garlavel.imort.taggroup.TagViewGroup;

import app.features.AppFeatureChecker;
import app.navigation3.CollectionNavigator;
import app.util6.HashtagUtils;

public class TagClickListener implements TagViewGroup.TagListener {
    private final AppFeatureChecker guard;
    private final CollectionNavigator router;

    public TagClickListener(CollectionNavigator router, AppFeatureChecker guard) {
        this.router = router;
        this.guard = guard;
    }

    @Override
    public void onTagClick(TagView tagView, String tag) {
        if (!this.guard.isFeatureEnabled()) {
            // Runs only while isFeatureEnabled() returns false. setLimit(5) is stored as the
            // params' position, so the grid opens with position 5.
            this.router.openTagGrid(TagParams.builder().setTag(tag).setLimit(5).build());
        }
    }

    @Override
    public void onTagAdded(TagView tagView, boolean longClick, String tag) {
        // The raw tag string is replaced on the view by its normalized form; the tag value passed
        // to onTagClick is not changed here.
        tagView.setText(HashtagUtils.normalizeHashtag(tag));
    }
}
