/*
 * Declares an empty final class with no fields or methods.
 */
package gdpr.component;

public final class Stub {
}
