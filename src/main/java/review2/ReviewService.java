/*
 * A binder interface for the remote review service, whose launchReviewFlow passes along a callback
 * that will receive the result.
 */
package review2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {

    void launchReviewFlow(String packageName, Bundle version, ReviewCallback callback) throws RemoteException;

}
