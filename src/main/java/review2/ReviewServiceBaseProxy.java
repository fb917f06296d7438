/*
 * A client-side binder proxy base that keeps the remote IBinder and builds request parcels headed
 * by the service descriptor token. It sends them one-way, so no reply parcel is ever read.
 */
package review2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewServiceBaseProxy implements IInterface {

    private final IBinder binder;

    private final String descriptor;

    protected ReviewServiceBaseProxy(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Each request begins with the interface token, which the receiving stub checks before it
     * reads any arguments.
     */
    protected final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    // always sends transaction 2 as a one-way call
    protected final void transactAndRecycle(int code, Parcel data) throws RemoteException {
        try {
            binder.transact(2, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws, so
            // callers must not use it afterwards.
            data.recycle();
        }
    }

}
