/*
 * Declares an empty final class with no fields or methods.
 */
package app.chat.screen;

public final class ChatScreenModule {

}
