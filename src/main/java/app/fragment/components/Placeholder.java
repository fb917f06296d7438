/*
 * Declares an empty final class with no members or behavior.
 */
package app.fragment.components;

public final class Placeholder {}
