/*
 * Chooses the author header type for a gallery. It returns AUTHOR when the fragment is a
 * UserGalleryFragment, subclasses included, and FULL for any other gallery fragment.
 */
package mobi.garlavel.gallery.header;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.UserGalleryFragment;

@GalleryScope
public class AuthorHeaderTypeCriterion {

    private final GalleryFragment galleryFragment;

    @Inject
    public AuthorHeaderTypeCriterion(GalleryFragment fragment) {
        this.galleryFragment = fragment;
    }

    public AuthorHeaderType getAuthorHeaderType() {
        if (galleryFragment instanceof UserGalleryFragment) {
            return AuthorHeaderType.AUTHOR;
        } else {
            return AuthorHeaderType.FULL;
        }
    }
}
