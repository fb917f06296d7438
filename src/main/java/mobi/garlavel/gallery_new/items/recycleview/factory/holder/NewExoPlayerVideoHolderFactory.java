package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;

/**
 * Creates view holders that contain video player based on exoplayer.
 * This factory is used by {@link NewGarlaVelViewHolderFactory} and encapsulates the work with video holders
 */
@GalleryScope
public class NewExoPlayerVideoHolderFactory {
    private final NewViewHolderFactory newViewHolderFactory;

    @Inject
    public NewExoPlayerVideoHolderFactory(NewViewHolderFactory newViewHolderFactory) {
        this.newViewHolderFactory = newViewHolderFactory;
    }

    /**
     * Maps a video view type to its exo holder. Only 100, 101 and 102 are accepted; any other
     * value throws IllegalArgumentException, so a caller that routes types here must keep its own
     * video check in step with this switch.
     */
    public NewGalleryItemViewHolder createHolder(int type, ViewGroup parent) {
        switch (type) {
            case 100:
                return newViewHolderFactory.createExoContentHolder(parent);
            case 101:
                return newViewHolderFactory.createExoAVContentHolder(parent);
            case 102:
                return newViewHolderFactory.createExoCopyrightAVContentHolder(parent);
        }
        throw new IllegalArgumentException(type + " is unsupported type");
    }
}
