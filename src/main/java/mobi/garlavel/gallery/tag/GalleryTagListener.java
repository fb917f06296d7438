/*
 * Reacts to events from a tag view group. An added tag is shown in hashtag form. A tapped tag
 * opens a tag grid screen through the navigation proxy, unless safe mode is on. Input changes, tag
 * removals and input clearing are ignored.
 */
package mobi.garlavel.gallery.tag;

import android.content.Intent;

import co.garlavel.imort.taggroup.TagView;
import co.garlavel.imort.taggroup.TagViewGroup;

import javax.inject.Inject;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.util.TagUtils;

public class GalleryTagListener implements TagViewGroup.TagListener {

    private final NavigationControllerProxy navigationProxy;
    private final StoreSafeModeCriterion safeModeCriterion;

    @Inject
    public GalleryTagListener(NavigationControllerProxy navigationProxy, StoreSafeModeCriterion safeModeCriterion) {
        this.navigationProxy = navigationProxy;
        this.safeModeCriterion = safeModeCriterion;
    }

    @Override
    public void onInputTextChanged(String tag) {

    }

    @Override
    public void onTagAdded(TagView tagView, boolean resetEditing, String tag) {
        // Replaces the view's text with the hashtag form of the tag; the tag string passed in is
        // not altered here.
        tagView.setText(TagUtils.hashtag(tag));
    }

    @Override
    public void onTagRemoved(TagView tagView, String tag) {

    }

    @Override
    public void onTagClick(TagView tagView, String tag) {
        // With safe mode enabled the click does nothing, so no tag grid can be opened from a tag
        // tap.
        if (safeModeCriterion.isSafeModeEnabled()) {
            return;
        }

        Intent intent = Navigator.navigateToTagGrid(TagParams.builder()
                .setTag(tag)
                .setRefer(5)
                .build());
        navigationProxy.processStartIntent(intent);
    }

    @Override
    public void onInputCleared(TagView tagView) {

    }
}
