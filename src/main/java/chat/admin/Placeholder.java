/*
 * Declares an empty final class with no members or behavior.
 */
package chat.admin;

public final class Placeholder {}
