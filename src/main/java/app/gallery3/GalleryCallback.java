/*
 * Fixes the callback host to NewGalleryFragment and passes R.id.contentCoordinator to the failover
 * REST callback base.
 */
package app.gallery3;

import com.americasbestpics.R;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;

public abstract class GalleryCallback<T> extends FailoverGarlaVelRestCallback<T, NewGalleryFragment> {
    public GalleryCallback() {
        super(R.id.contentCoordinator);
    }
}
