/*
 * A binder base for the review callback that registers itself under the callback descriptor, so
 * queryLocalInterface finds it within the same process. Incoming transactions are checked and then
 * routed to dispatchTransaction, which subclasses override.
 */
package review2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewCallbackStub extends Binder implements IInterface {

    protected ReviewCallbackStub(String descriptor) {
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (Binder.LAST_CALL_TRANSACTION) are system transactions that Binder
        // gets first; user codes must begin with the matching interface token, or enforceInterface
        // throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }

}
