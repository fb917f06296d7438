/*
 * Declares an empty final class with no fields, methods or behavior of its own.
 */
package app.messenger.confirm;

public final class MessengerConfirmModule {}
