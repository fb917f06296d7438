/*
 * A binder interface through which the remote service delivers the review flow's result Bundle.
 */
package review2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewCallback extends IInterface {

    void onReviewFlowResult(Bundle bundle) throws RemoteException;

}
