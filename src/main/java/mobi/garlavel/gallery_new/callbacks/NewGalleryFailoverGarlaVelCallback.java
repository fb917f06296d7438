/*
 * Passes the view id R.id.contentCoordinator to the failover callback constructor for every
 * gallery callback subclass.
 */
package mobi.garlavel.gallery_new.callbacks;

import mobi.garlavel.R;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;

public abstract class NewGalleryFailoverGarlaVelCallback<T> extends FailoverGarlaVelRestCallback<T, NewGalleryFragment> {
    public NewGalleryFailoverGarlaVelCallback() {
        super(R.id.contentCoordinator);
    }
}
