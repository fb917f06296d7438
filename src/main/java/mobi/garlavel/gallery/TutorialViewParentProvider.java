/*
 * Gallery-scoped lookup of the view group that tutorial notifications are placed in, found through
 * the gallery's content view.
 */
package mobi.garlavel.gallery;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;

@GalleryScope
public class TutorialViewParentProvider {

    private final GalleryViewProvider viewProvider;

    @Inject
    public TutorialViewParentProvider(GalleryViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Searches the current content view on each call rather than caching; findViewById returns
     * null if no contentCoordinator view is present.
     */
    public ViewGroup getViewParentForNotification() {
        return viewProvider.getContentView().findViewById(R.id.contentCoordinator);
    }
}
