/*
 * Declares a Binder interface for browser tab callbacks, together with the code that carries each
 * call across processes. Stub.asInterface returns the Stub object itself when it lives in the same
 * process, and otherwise a Proxy that writes the interface token and the arguments into a Parcel
 * and sends them under a numeric code. Stub.onTransact checks the token, reads the arguments back
 * in the same order and calls the matching method. ParcelUtil puts an int marker before each
 * Bundle or Uri so that null survives the trip. Proxy and Stub must agree on every code and on the
 * argument order.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    /**
     * The replace turns each '$' into '.', giving the dotted name that both sides write and check
     * as the interface token; Stub.DESCRIPTOR is this same constant, reached through inheritance.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onExtraEvent(String callbackName, Bundle args) throws RemoteException;

    void onSessionReady(Bundle extras) throws RemoteException;

    void onWarmupDone(Bundle extras) throws RemoteException;

    void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

    void onPostMessage(String message, Bundle extras) throws RemoteException;

    void onResized(int width, int height, int animatorTime, int sizes, int statusBarHeight, Bundle stickerSize) throws RemoteException;

    void onPostMessageReply(Bundle extras) throws RemoteException;

    /**
     * The only callback that returns a value; its proxy waits for the reply and reads the Bundle
     * back, and that Bundle may be null.
     */
    Bundle onCustomCall(String callbackName, Bundle args) throws RemoteException;

    void onNavigation(int navigationEvent, int eventId, Bundle extras) throws RemoteException;

    void onRelationValidation(int relation, Uri requestedOrigin, boolean result, Bundle extras) throws RemoteException;

    /**
     * Nullable values travel as an int marker followed by the object: 1 and then the data for a
     * value, or 0 alone for null.
     */
    class ParcelUtil {

        /**
         * Any non-zero marker counts as present, and the creator then reads from the current
         * parcel position, so markers and objects must be read in the order they were written.
         */
        private static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> parcelCreator) {
            return parcel.readInt() != 0 ? parcelCreator.createFromParcel(parcel) : null;
        }

        /**
         * flags is passed through to writeToParcel; the proxies use 0, and the reply written in
         * onTransact uses 1.
         */
        private static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }

    /**
     * Base for a local implementation: a subclass supplies the callback methods, and this class
     * unpacks incoming transactions into calls on them.
     */
    public abstract class Stub extends Binder implements CustomTabsCallback {
        /**
         * attachInterface registers this object under DESCRIPTOR, which lets queryLocalInterface
         * in asInterface find it when caller and callee share a process.
         */
        public Stub() {
            this.attachInterface(this, Stub.DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder from this process gives back the local object, so
         * calls are direct; any other binder is wrapped in a Proxy that marshals each call.
         */
        public static CustomTabsCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface localInterface = iBinder.queryLocalInterface(Stub.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof CustomTabsCallback) {
                return (CustomTabsCallback) localInterface;
            }

            return new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads the arguments in exactly the order the matching Proxy method wrote them;
         * changing one side without the other misreads the data.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String localDescriptor = Stub.DESCRIPTOR;
            // For codes from 1 to 16777215, enforceInterface checks that the caller wrote the same
            // token, and throws before any argument is read when it differs.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(localDescriptor);
            }

            // INTERFACE_TRANSACTION
            if (code == 1598968902) {
                reply.writeString(localDescriptor);
                return true;
            }

            // Codes 4, 5 and 7 write writeNoException to the reply because their proxies pass a
            // reply parcel and read it back; the other cases write nothing to the reply.
            switch (code) {
                case 2: {
                    this.onNavigationEvent(data.readInt(), ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 3: {
                    this.onExtraEvent(data.readString(), ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 4: {
                    this.onPostMessageReply(ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    this.onPostMessage(data.readString(), ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    int relation = data.readInt();
                    Uri requestedOrigin = ParcelUtil.readNullableParcelable(data, Uri.CREATOR);
                    // The boolean travels as an int, and any non-zero value reads as true,
                    // matching the 1 or 0 that the proxy writes.
                    boolean result = data.readInt() != 0;
                    this.onRelationValidation(relation, requestedOrigin, result, ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 7: {
                    Bundle result = this.onCustomCall(data.readString(), ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    // The result goes after the no-exception header, because the proxy calls
                    // readException before it reads the Bundle.
                    ParcelUtil.writeNullableParcelable(reply, result, 1);
                    return true;
                }
                case 8: {
                    this.onNavigation(data.readInt(), data.readInt(), ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 9: {
                    this.onMessageChannelReady(ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 10: {
                    this.onResized(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 11: {
                    this.onSessionReady(ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
                case 12: {
                    this.onWarmupDone(ParcelUtil.readNullableParcelable(data, Bundle.CREATOR));
                    return true;
                }
            }

            // Codes that no case handles go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a binder that lives elsewhere. Each method packs its arguments into a
         * pooled Parcel and sends it with transact, under the same code that Stub.onTransact
         * switches on.
         */
        private static class Proxy implements CustomTabsCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public void onExtraEvent(String extraCallBackName, Bundle extraCallBackArg) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeString(extraCallBackName);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, extraCallBackArg, 0);
                    // No reply parcel is passed and nothing is read back; the parcel is recycled
                    // in finally whether or not transact throws.
                    remote.transact(3, parcel, null, 1);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onMessageChannelReady(Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, extras, 0);
                    remote.transact(9, parcel, null, 1);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onSessionReady(Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, bundle, 0);
                    this.remote.transact(11, parcel, null, 1);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onWarmupDone(Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, bundle, 0);
                    this.remote.transact(12, parcel, null, 1);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            /**
             * Returns the wrapped remote binder rather than this proxy.
             */
            public IBinder asBinder() {
                return this.remote;
            }

            public void onPostMessage(String message, Bundle messageArgs) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeString(message);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, messageArgs, 0);

                    // This call passes a reply parcel with flags 0; readException rethrows any
                    // exception the other side recorded, and both parcels are recycled in finally.
                    this.remote.transact(5, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onResized(int width, int height, int animatorTime, int sizes, int statusBarHeight, Bundle stickerSize) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeInt(width);
                    parcel.writeInt(height);
                    parcel.writeInt(animatorTime);
                    parcel.writeInt(sizes);
                    parcel.writeInt(statusBarHeight);
                    // The five ints go out in the order case 10 reads them, followed by the
                    // nullable Bundle.
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, stickerSize, 0);
                    this.remote.transact(10, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onPostMessageReply(Bundle messages) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, messages, 0);
                    this.remote.transact(4, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            public void onRelationValidation(int relation, Uri requestedOrigin, boolean result, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeInt(relation);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, requestedOrigin, 0);
                    // The boolean is sent as 1 or 0 between the Uri and the Bundle, matching the
                    // read order in case 6.
                    parcel.writeInt(result ? 1 : 0);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, extras, 0);
                    remote.transact(6, parcel, null, 1);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            public Bundle onCustomCall(String callbackName, Bundle args) throws RemoteException {
                Bundle result;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeString(callbackName);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, args, 0);
                    remote.transact(7, parcel, reply, 0);
                    reply.readException();
                    // The Bundle is read only after readException returns; if transact or
                    // readException throws, the exception propagates once both parcels are
                    // recycled.
                    result = CustomTabsCallback.ParcelUtil.readNullableParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return result;
            }

            public void onNavigation(int navigationEvent, int eventId, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeInt(navigationEvent);
                    parcel.writeInt(eventId);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, extras, 0);
                    remote.transact(8, parcel, null, 1);
                    return;
                } finally {
                    parcel.recycle();
                }
            }

            public void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
                    parcel.writeInt(navigationEvent);
                    CustomTabsCallback.ParcelUtil.writeNullableParcelable(parcel, extras, 0);
                    remote.transact(2, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}
