/*
 * Base for the gallery callbacks. It ties the failover REST callback to GalleryFragment and passes
 * it the contentCoordinator view id.
 */
package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;

public abstract class GalleryFailoverGarlaVelCallback<T> extends FailoverGarlaVelRestCallback<T, GalleryFragment> {

	public GalleryFailoverGarlaVelCallback() {
		super(R.id.contentCoordinator);
	}
}
