/*
 * The direction of a scroll: forward, backward or not known.
 */
package app.gallery2;

public enum ScrollDirection {
    FORWARD,
    BACKWARD,
    UNKNOWN
}
