/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package chat.di;

public final class ChatListMarker {

}
