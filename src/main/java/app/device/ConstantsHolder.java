/*
 * Declares an empty final class with no fields or methods.
 */
package app.device;

public final class ConstantsHolder {
}
