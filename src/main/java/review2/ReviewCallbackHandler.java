/*
 * The receiving side of the review callback. Transactions that the stub has already checked are
 * decoded here and passed to onReviewFlowResult, which subclasses implement.
 */
package review2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReviewCallbackHandler extends ReviewCallbackStub implements ReviewCallback {

    public ReviewCallbackHandler() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 2 is handled: the Bundle is read, the parcel is checked for leftover data, and
        // then the callback runs; any other code returns false.
        if (code == 2) {
            Bundle bundle = (Bundle)AuthSessionManager.readParcelable(data, Bundle.CREATOR);
            AuthSessionManager.enforceNoDataAvail(data);
            this.onReviewFlowResult(bundle);
            return true;
        }
        return false;
    }

}
