/*
 * Empty final class with no fields, methods or other members.
 */
package app.pridarix;

public final class ChatBlockedModule {}
