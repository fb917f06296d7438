/*
 * Declares an empty final class that holds no state or behavior.
 */
package app.gallery.events;

public final class ScreenMarker {
}
