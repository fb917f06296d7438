/*
 * Turns a gallery view type into a holder. Types 2, 3, 200 and 1 go to the matching
 * ViewHolderFactory method. Types that GalleryViewTypeUtils.isVideo accepts are delegated to
 * ExoPlayerVideoHolderFactory, and any other value throws IllegalArgumentException.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

@GalleryScope
public class GarlaVelViewHolderFactory {

    private final ViewHolderFactory viewHolderFactory;
    private final ExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory;

    @Inject
    public GarlaVelViewHolderFactory(ViewHolderFactory viewHolderFactory,
                                   ExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        this.exoPlayerVideoHolderFactory = exoPlayerVideoHolderFactory;
    }

    public GalleryItemViewHolder createHolder(int type, ViewGroup parent) {
        if (type == 2) {
            return viewHolderFactory.createImageHolder(parent);
        } else if (type == 3) {
            return viewHolderFactory.createGifContentHolder(parent);
        } else if (GalleryViewTypeUtils.isVideo(type)) {
            return exoPlayerVideoHolderFactory.createHolder(type, parent);
        } else if (type == 200) {
            return viewHolderFactory.createYoutubeViewContentHolder(parent);
        } else if (type == 1) {
            return viewHolderFactory.createAppContentHolder(parent);
        }
        throw new IllegalArgumentException("Unknown type=" + type);
    }
}
