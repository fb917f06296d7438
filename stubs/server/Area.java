// Stand-in for the app's REST server (a small working replacement): one group of calls, registered on the router at the start.
package server;

public interface Area {

    void register(Router router, Store store);
}
