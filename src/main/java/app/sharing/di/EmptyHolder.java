/*
 * Final class with no fields, constructors or methods declared.
 */
package app.sharing.di;

public final class EmptyHolder {
}
