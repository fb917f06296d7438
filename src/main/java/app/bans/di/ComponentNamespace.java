/*
 * Declares an empty final class with no members and no behavior.
 */
package app.bans.di;

public final class ComponentNamespace {}
