/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package app.util6;

public final class ReservedStub {
}
