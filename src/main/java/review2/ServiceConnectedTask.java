/*
 * Runs after the service binds. It stores the binder on the manager as a ReviewService, calls
 * onConnected and setBinding(false), then runs the queued pending tasks.
 */
package review2;

import android.os.IBinder;

final class ServiceConnectedTask extends ReviewTask {

    final ServiceConnectionImpl connection;

    final IBinder binder;

    ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        AdType2.setService(connection.manager, ReviewServiceStub.asInterface(binder));
        AdType2.onConnected(connection.manager);
        AdType2.setBinding(connection.manager, false);
        // The service is set before this loop so queued tasks can use it, and the list is cleared
        // afterwards so none of them runs twice.
        for (Runnable runnable : AdType2.getPendingTasks(connection.manager)) {
            runnable.run();
        }
        AdType2.getPendingTasks(connection.manager).clear();
    }

}
