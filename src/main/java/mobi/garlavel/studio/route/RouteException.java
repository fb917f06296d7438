/*
 * Checked exception for load failures; Route's onLoadFailed passes it to the layouter's
 * onLoadFailed2, and every constructor forwards to Exception.
 */
package mobi.garlavel.studio.route;

public class RouteException extends Exception {
    public RouteException() {
        super();
    }

    public RouteException(String message) {
        super(message);
    }

    public RouteException(String message, Throwable cause) {
        super(message, cause);
    }

    public RouteException(Throwable cause) {
        super(cause);
    }
}
