/*
 * Chooses the author header style for the gallery from the runtime type of the injected gallery
 * fragment.
 */
package mobi.garlavel.gallery_new.header;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.header.AuthorHeaderType;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewUserGalleryFragment;

@GalleryScope
public class NewAuthorHeaderTypeCriterion {

    private final NewGalleryFragment fragment;


    @Inject
    public NewAuthorHeaderTypeCriterion(NewGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public AuthorHeaderType getAuthorHeaderType() {
        // A NewUserGalleryFragment, or any subclass of it, gets AUTHOR; every other
        // NewGalleryFragment gets FULL.
        if (fragment instanceof NewUserGalleryFragment) {
            return AuthorHeaderType.AUTHOR;
        }
        return AuthorHeaderType.FULL;
    }
}
