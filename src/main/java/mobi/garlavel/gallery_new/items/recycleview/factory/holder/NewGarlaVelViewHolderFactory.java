/*
 * Chooses which gallery item view holder to build for an integer view type. Type 2 gives an image
 * holder, 3 a GIF holder and 200 a YouTube holder. A type that GalleryViewTypeUtils.isVideo
 * accepts is passed unchanged to NewExoPlayerVideoHolderFactory, and any other type throws
 * IllegalArgumentException. The GalleryScope annotation makes it one instance per gallery scope.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;

@GalleryScope
public class NewGarlaVelViewHolderFactory {
    private final NewViewHolderFactory newViewHolderFactory;
    private final NewExoPlayerVideoHolderFactory newExoPlayerVideoHolderFactory;

    @Inject
    public NewGarlaVelViewHolderFactory(NewViewHolderFactory newViewHolderFactory, NewExoPlayerVideoHolderFactory newExoPlayerVideoHolderFactory) {
        this.newViewHolderFactory = newViewHolderFactory;
        this.newExoPlayerVideoHolderFactory = newExoPlayerVideoHolderFactory;
    }

    public NewGalleryItemViewHolder createHolder(int type, ViewGroup parent) {
        if (type == 2) {
            return newViewHolderFactory.createImageHolder(parent);
        } else if (type == 3) {
            return newViewHolderFactory.createGifContentHolder(parent);
        } else if (GalleryViewTypeUtils.isVideo(type)) {
            return newExoPlayerVideoHolderFactory.createHolder(type, parent);
        } else if (type == 200) {
            return newViewHolderFactory.createYoutubeViewContentHolder(parent);
        } else {
            throw new IllegalArgumentException("Unknown type=" + type);
        }
    }
}
