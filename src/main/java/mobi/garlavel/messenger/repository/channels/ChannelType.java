/*
 * String constants for the channel custom types that the handler and merger compare against.
 */
package mobi.garlavel.messenger.repository.channels;

public @interface ChannelType {
    String OPEN = "opengroup";
    String GROUP = "group";
    String CHAT = "chat";
}
