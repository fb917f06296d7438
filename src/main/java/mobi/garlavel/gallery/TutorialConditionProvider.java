/*
 * Decides, for the gallery fragment in scope, whether a rate notification may be shown. That is
 * allowed only off the featured screen and at each twentieth viewed item.
 */
package mobi.garlavel.gallery;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

@GalleryScope
public class TutorialConditionProvider {

    public final GalleryFragment fragment;

    @Inject
    public TutorialConditionProvider(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean isNotFeaturedScreen() {
        return !(fragment instanceof FeaturedFragment);
    }

    public boolean isAllowToShowRateNotification(int viewedContent) {
        // For example, 20 and 40 pass, while 0, 19 and 25 fail; on a FeaturedFragment the answer
        // is always false.
        return isNotFeaturedScreen() && viewedContent > 0 && viewedContent % 20 == 0;
    }
}
