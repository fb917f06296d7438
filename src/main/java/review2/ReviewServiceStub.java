/*
 * Turns an IBinder into a ReviewService. An in-process object registered under the service
 * descriptor is returned directly; otherwise calls go through a ReviewServiceProxy.
 */
package review2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends ReviewCallbackStub implements ReviewService {

    public static ReviewService asInterface(IBinder binder) {
        // A null binder gives a null service.
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (iface instanceof ReviewService) {
            return (ReviewService)iface;
        }
        return new ReviewServiceProxy(binder);
    }

    protected ReviewServiceStub() {
        super(null);
    }

}
