/*
 * Marker type with no members; LogEvent implements it.
 */
package app.logging5;

public interface EventMarker {
}
