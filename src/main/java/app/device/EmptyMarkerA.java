/*
 * Final class with no members, so it holds no state or behavior.
 */
package app.device;

public final class EmptyMarkerA {
}
