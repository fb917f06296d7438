/*
 * A handler task for a lost connection that calls onDisconnected on the manager, then clears its
 * service and resets its binding flag.
 */
package review2;

final class ServiceDisconnectedTask extends ReviewTask {

    final ServiceConnectionImpl connection;

    ServiceDisconnectedTask(ServiceConnectionImpl connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        AdType2.onDisconnected(connection.manager);
        AdType2.setService(connection.manager, null);
        AdType2.setBinding(connection.manager, false);
    }

}
