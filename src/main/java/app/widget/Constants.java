/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.widget;

public final class Constants {
}
