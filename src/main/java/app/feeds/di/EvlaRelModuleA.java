/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.feeds.di;

public final class EvlaRelModuleA {
}
