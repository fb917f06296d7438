/*
 * A proxy that packs a launchReviewFlow call into a parcel and sends it one-way to the remote
 * review service.
 */
package review2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy extends ReviewServiceBaseProxy implements ReviewService {

    ReviewServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void launchReviewFlow(String appVersion, Bundle someData, ReviewCallback reviewCallback) throws RemoteException {
        // The argument order (string, Bundle, callback binder) is the wire format, and the
        // receiving side must read them in this order after the token.
        Parcel data = this.createRequestParcel();
        data.writeString(appVersion);
        AuthSessionManager.writeParcelable(data, someData);
        AuthSessionManager.writeStrongInterface(data, reviewCallback);
        this.transactAndRecycle(2, data);
    }

}
