/*
 * Binder connection callbacks for the manager. Each callback logs the event and posts a task to
 * the manager's handler, so connection changes run on that handler's thread, in the order they
 * were posted.
 */
package review2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {

    final AdType2 manager;

    ServiceConnectionImpl(AdType2 manager, ConnectionToken token) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        AdType2.getLogger(manager).debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        AdType2 manager = this.manager;
        ServiceConnectedTask task = new ServiceConnectedTask(this, iBinder);
        // Posting instead of acting inline keeps updates to the service state on the handler
        // thread, together with the other review tasks.
        manager.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AdType2.getLogger(manager).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        AdType2 manager = this.manager;
        ServiceDisconnectedTask task = new ServiceDisconnectedTask(this);
        manager.getHandler().post(task);
    }

}
