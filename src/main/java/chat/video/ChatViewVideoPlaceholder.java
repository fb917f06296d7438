/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package chat.video;

public final class ChatViewVideoPlaceholder {

}
