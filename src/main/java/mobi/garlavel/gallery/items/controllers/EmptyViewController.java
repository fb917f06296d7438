/*
 * Gallery item controller with no behaviour of its own; it only supplies the gallery_empty layout
 * and relies on base-class attach, visibility and detach handling.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

public class EmptyViewController extends GalleryItemViewController {

    @Inject
    public EmptyViewController(GalleryViewItemEventListener eventListener, GalleryFragment fragment,
                               FragmentActivity activity) {
        super(eventListener, fragment, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_empty;
    }
}
